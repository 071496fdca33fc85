/*
 * Feeds the view model's state flow into an OtpResultCollector; observe suspends inside a
 * coroutine while it collects.
 */
package app.auth.ui

import kotlinx.coroutines.CoroutineScope
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity

class ForgotPasswordObserver(
    private val activity: ForgotPasswordActivity,
    private val showRetry: Boolean
) {
    suspend fun CoroutineScope.observe() {
        activity.viewModel.state.collect(OtpResultCollector(activity, showRetry))
    }
}
