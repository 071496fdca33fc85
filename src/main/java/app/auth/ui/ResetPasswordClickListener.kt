/*
 * Handles the reset or change password screen's clicks by action code: 0 logs and closes, 1 saves
 * a new password through one of two flows, and any other code verifies the old password. Every
 * request goes through the activity's view model and is followed by a ResetPasswordCollectJob in
 * lifecycleScope, whose third argument differs per flow. Both new-password fields are trimmed
 * before the request is built, so surrounding spaces are dropped.
 */
package app.auth.ui

import android.os.Bundle
import android.support.v4.media.session.AppInstance
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dispatch.CoroutineLauncher
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers
import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.ChangePasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SetNewPasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOldPasswordRequest

class ResetPasswordClickListener(
    private val activity: ResetOrChangePasswordActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                AppInstance.get().logFirebaseEvent(Bundle(), "cp_click_back")
                activity.finish()
            }
            1 -> {
                // This save event goes through SharedHelpers.logEvent rather than
                // logFirebaseEvent, which the other events here use.
                SharedHelpers.logEvent(AppInstance.get(), "cp_click_save")
                
                // The change flow uses the reset token and email. The other flow is keyed by accountId
                // and requires verifiedResetToken to be non-null, or the !! throws.
                if (activity.isChangePassword) {
                    val changeRequest = ChangePasswordRequest(
                        activity.resetToken.toString(),
                        activity.email!!,
                        activity.binding.etNewPassword.text.toString().trim(),
                        activity.binding.etConfirmPassword.text.toString().trim()
                    )
                    activity.viewModel.changePassword(changeRequest)
                    // No job reference is kept, so another tap launches an additional collector
                    // next to earlier ones.
                    CoroutineLauncher.launch(activity.lifecycleScope, null, ResetPasswordCollectJob(activity, null, 1), 3)
                } else {
                    val resetRequest = SetNewPasswordRequest(
                        AppInstance.get().accountId,
                        activity.verifiedResetToken!!,
                        activity.binding.etNewPassword.text.toString().trim(),
                        activity.binding.etConfirmPassword.text.toString().trim()
                    )
                    // The session token and accountId are passed beside the request, which carries
                    // accountId too.
                    activity.viewModel.setNewPassword(
                        activity.session.getToken(),
                        AppInstance.get().accountId,
                        resetRequest
                    )
                    CoroutineLauncher.launch(activity.lifecycleScope, null, ResetPasswordCollectJob(activity, null, 0), 3)
                }
            }
            else -> {
                // The old password is trimmed, so it is verified without leading or trailing
                // spaces.
                val verifyRequest = VerifyOldPasswordRequest(
                    AppInstance.get().accountId,
                    activity.binding.etOldPassword.text.toString().trim()
                )
                val token = activity.session.getToken()
                activity.viewModel.verifyOldPassword(
                    token,
                    AppInstance.get().accountId,
                    verifyRequest
                )
                CoroutineLauncher.launch(activity.lifecycleScope, null, ResetPasswordCollectJob(activity, null, 2), 3)
            }
        }
    }
}
