package friendship

import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies each state of an auth request flow into the view model flow that request's method
 * writes. Kinds: 0 change password, 2 guest signup, 3 login, 4 send code, 6 signup, 8 verify code.
 */
class AuthResponseCollector(private val viewModel: AuthViewModel, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val target = when (kind) {
            0 -> viewModel.verifyOtpState
            2 -> viewModel.guestSignupState
            3 -> viewModel.loginState
            4 -> viewModel.state
            6 -> viewModel.signupState
            else -> viewModel.otpVerificationState
        }
        viewModel.setState(target, value!!)
    }
}
