package friendship

import app.flow.FlowSink
import kotlin.coroutines.Continuation

/**
 * Copies each state of ApiRequestLambda's password flows into the view model's flow for that call: kind 5 the
 * new password (changePasswordState), kind 9 the old password check (verifyOldPasswordState).
 */
class AuthFlowCollector(private val viewModel: AuthViewModel, private val kind: Int) : FlowSink {

    override fun emit(value: Any?, continuation: Continuation<Any?>?): Any? {
        val target = if (kind == 5) viewModel.changePasswordState else viewModel.verifyOldPasswordState
        viewModel.setState(target, value!!)
        return Unit
    }
}
