/*
 * Reacts to auth states from the reset-or-change-password screen, with index picking the flow: 0
 * for setting the new password, 1 for OTP verification, any other value for checking the old
 * password. Every branch casts the value to AuthState, shows the loading dialog on LoadingState,
 * and dismisses and clears the shared LoadingDialog.dialog on success or error. Branches 0 and 1
 * toast the response message and finish the activity on success, or toast the error message. The
 * last branch instead switches to the new-password section on success and flags the old password
 * field on error.
 */
package app.auth.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import app.state.AuthState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import dialogs.LoadingDialog
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity
import com.dalrorex.video.chat.model.loginsignup.AuthResponse
import com.dalrorex.video.chat.model.loginsignup.AuthResponseForVerifyOldPass
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordStateCollector(
    val activity: ResetOrChangePasswordActivity,
    val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // The cast throws for null or for any value that is not an AuthState, so the
                // collected flow must emit only AuthState values.
                val state = value as AuthState
                when (state) {
                    is LoadingState -> LoadingDialog.show(activity)
                    is SuccessState -> {
                        LoadingDialog.dialog?.dismiss()
                        // Clearing the shared reference after dismissing means a later dismiss
                        // through it is a no-op instead of acting on the closed dialog.
                        LoadingDialog.dialog = null
                        // The success data must be an AuthResponse, or this cast throws before the
                        // activity is finished.
                        Toast.makeText(activity, (state.data as AuthResponse).message, Toast.LENGTH_LONG).show()
                        // The toast uses the activity as its context and is shown before finish,
                        // so the message still appears as the screen closes.
                        activity.finish()
                    }
                    is ErrorState -> {
                        LoadingDialog.dialog?.dismiss()
                        LoadingDialog.dialog = null
                        Log.d("changeNewPassword", "state: $state")
                        val message = state.message
                        Log.w("changeNewPassword", "message: $message")
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            1 -> {
                val state = value as AuthState
                when (state) {
                    is LoadingState -> LoadingDialog.show(activity)
                    is SuccessState -> {
                        LoadingDialog.dialog?.dismiss()
                        LoadingDialog.dialog = null
                        // OTP success is handled the same way as branch 0: the message is toasted
                        // and the screen is closed.
                        Toast.makeText(activity, (state.data as AuthResponse).message, Toast.LENGTH_LONG).show()
                        activity.finish()
                    }
                    is ErrorState -> {
                        LoadingDialog.dialog?.dismiss()
                        LoadingDialog.dialog = null
                        Log.d("callVerifyOTPApiPass", "callVerifyOTPApi: $state")
                        val message = state.message
                        Log.w("callVerifyOTPApiPass", "callVerifyOTPApi: $message")
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                val state = value as AuthState
                when (state) {
                    is LoadingState -> LoadingDialog.show(activity)
                    is SuccessState -> {
                        LoadingDialog.dialog?.dismiss()
                        LoadingDialog.dialog = null
                        // The old password was accepted, so the old-password section is swapped
                        // for the new-password section. The resetToken is kept in verifiedResetToken,
                        // and the !! throws if the response has no data.
                        val binding = activity.binding
                        binding.clChangePasswordUi.visibility = View.VISIBLE
                        binding.clOldPasswordUi.visibility = View.GONE
                        val verifyOldPassword = state.data as AuthResponseForVerifyOldPass
                        activity.verifiedResetToken = verifyOldPassword.data!!.resetToken
                    }
                    is ErrorState -> {
                        LoadingDialog.dialog?.dismiss()
                        LoadingDialog.dialog = null
                        Log.d("verifyOldPassword", "callVerifyOTPApi: $state")
                        val message = state.message
                        Log.w("verifyOldPassword", "callVerifyOTPApi: $message")
                        val binding = activity.binding
                        // Here the error is shown in place rather than as a toast: the
                        // incorrect-password label appears and the old password field gets the red
                        // border; neither change is undone in this class.
                        binding.tvIncorrectPassword.visibility = View.VISIBLE
                        binding.etOldPassword.setBackgroundResource(R.drawable.bg_border_radius_8_red_border)
                    }
                }
            }
        }
    }
}
