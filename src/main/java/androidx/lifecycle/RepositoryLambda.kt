package androidx.lifecycle

import app.repository.ApiServiceHolder
import com.dalrorex.video.chat.model.loginsignup.login.LoginRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.ChangePasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOTPRequest
import com.dalrorex.video.chat.model.loginsignup.signup.GuestSignupRequest
import com.dalrorex.video.chat.model.loginsignup.signup.SignupRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of one auth request flow (SuspendLambda kinds 5-10 wrap it in a flow): it runs the
 * matching AuthRequestFlow call over [repository], which emits loading, then success or error,
 * into the collector. Kinds: 11 change password, 12 guest signup, 13 login, 14 send code,
 * 15 signup, 16 verify code.
 */
class RepositoryLambda(
    val repository: ApiServiceHolder,
    val request: Any?,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(emit: FlowCollector<Any>) {
        val flows = AuthRequestFlow()
        when (kind) {
            11 -> flows.changePasswordFlow(emit, repository, request as ChangePasswordRequest)
            12 -> flows.guestSignupFlow(emit, repository, request as GuestSignupRequest)
            13 -> flows.loginFlow(emit, repository, request as LoginRequest)
            14 -> flows.sendOtpFlow(emit, repository, request as SendOTPRequest)
            15 -> flows.signupFlow(emit, repository, request as SignupRequest)
            else -> flows.verifyOtpFlow(emit, repository, request as VerifyOTPRequest)
        }
    }
}
