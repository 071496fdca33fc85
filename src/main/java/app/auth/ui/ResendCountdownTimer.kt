/*
 * Counts down 45 seconds in one-second ticks on the forgot-password screen, then hides the timer
 * and shows the resend button.
 */
package app.auth.ui

import android.os.CountDownTimer
import android.view.View
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity

class ResendCountdownTimer(private val activity: ForgotPasswordActivity) : CountDownTimer(45000L, 1000L) {
    override fun onFinish() {
        activity.binding.timerLayout.visibility = View.GONE
        activity.binding.resendButton.visibility = View.VISIBLE
    }
    
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 44999 ms shows 44s, and a final tick under 1000 ms is
        // skipped.
        val seconds = millisUntilFinished / 1000
        if (seconds > 0) {
            activity.binding.timerText.text = "${seconds}s"
        }
    }
}
