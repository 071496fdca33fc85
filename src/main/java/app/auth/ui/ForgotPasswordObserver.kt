package app.auth.ui

import app.dispatch3.d0_2
import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity

class ForgotPasswordObserver(
    private val activity: ForgotPasswordActivity,
    private val showRetry: Boolean
) {
    /**
     * Suspends while collecting; each emitted state is handed to OtpResultCollector.
     */
    suspend fun d0_2.observe() {
        activity.viewModel.state.collect(OtpResultCollector(activity, showRetry))
    }
}
