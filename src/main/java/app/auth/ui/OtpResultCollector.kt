package app.auth.ui

import android.view.View
import app.state.ErrorState
import app.state.SuccessState
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The send-code result for ForgotPasswordObserver, handled as ForgotPasswordActivity.sendOtp
 * handles it: success moves to the code step (a resend, [showRetry], stays there) and starts the
 * resend countdown; an error goes back to the email step with the message.
 */
class OtpResultCollector(
    private val activity: ForgotPasswordActivity,
    private val showRetry: Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val binding = activity.binding
        when (value) {
            is SuccessState -> {
                val email = binding.etEmail.text.toString().trim()
                activity.otpEmail = email
                if (!showRetry) {
                    activity.isOtpSent = true
                    binding.clEmailView.visibility = View.GONE
                    binding.clOtpVerification.visibility = View.VISIBLE
                    binding.clOtpVerificationSuccess.visibility = View.GONE
                    binding.tvUserEnteredEmail.text = email
                }
                activity.startResendTimer()
            }

            is ErrorState -> {
                binding.clEmailView.visibility = View.VISIBLE
                binding.clOtpVerification.visibility = View.GONE
                binding.clOtpVerificationSuccess.visibility = View.GONE
                value.message?.let {
                    binding.tvEmailError.text = it
                    binding.tvEmailError.visibility = View.VISIBLE
                }
            }
        }
    }
}
