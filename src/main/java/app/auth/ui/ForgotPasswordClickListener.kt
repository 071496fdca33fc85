package app.auth.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.observers.ResourceObserver
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity
import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOTPRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The forgot-password buttons. Action 0 sends the code, 1 sends it again, 2 checks the typed
 * code, 3 opens the new-password screen, and any other value is back.
 */
class ForgotPasswordClickListener(
    private val activity: ForgotPasswordActivity,
    private val action: Int
) : View.OnClickListener {

    // The verify-result collector of the last check; a new check replaces it.
    private var verifyJob: Job? = null

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.sendOtp(false)
            1 -> activity.sendOtp(true)
            2 -> {
                // The code is stored by the OTP view once all its digits are in.
                val otp = activity.typedOtp
                if (otp.isEmpty()) {
                    activity.binding.errorText.visibility = View.VISIBLE
                    return
                }
                activity.binding.errorText.visibility = View.GONE
                activity.viewModel.verifyOtp(VerifyOTPRequest(activity.otpEmail.orEmpty(), otp))
                // Success keeps the reset token on the activity and shows the last step; an error
                // marks the code red. Both end the resend countdown.
                verifyJob?.cancel()
                verifyJob = activity.lifecycleScope.launch {
                    activity.viewModel.otpVerificationState.collect(ResourceObserver(activity, 10))
                }
            }
            3 -> {
                // The reset screen's forgot path: the verified email and its reset token.
                val intent = Intent(activity, ResetOrChangePasswordActivity::class.java)
                intent.putExtra("email", activity.otpEmail)
                intent.putExtra("resetToken", activity.otpToken)
                intent.putExtra("isChangePassword", true)
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                // From the code steps back goes to the email step; from the email step it closes.
                if (activity.binding.clEmailView.visibility == View.VISIBLE) {
                    activity.finish()
                } else {
                    activity.resetToEmailStep()
                }
            }
        }
    }
}
