/*
 * Suspends while collecting one of the password screen's view-model state flows, picked by index,
 * and passes each value to a ResetPasswordStateCollector given the same index. invoke ignores its
 * scope and simply calls run.
 */
package app.auth.ui

import com.dalrorex.video.chat.activities.auth.ResetOrChangePasswordActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResetPasswordCollectJob(
    val activity: ResetOrChangePasswordActivity,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the click listener launches: [completion] is a continuation slot it always leaves null. */
    constructor(activity: ResetOrChangePasswordActivity, completion: Continuation<*>?, index: Int) : this(activity, index)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Index 0 collects changePasswordState, 1 verifyOtpState and any other value
        // verifyOldPasswordState; collect returns only when the flow completes or the coroutine is
        // cancelled.
        when (index) {
            0 -> {
                activity.viewModel.changePasswordState.collect(ResetPasswordStateCollector(activity, 0))
            }
            1 -> {
                activity.viewModel.verifyOtpState.collect(ResetPasswordStateCollector(activity, 1))
            }
            else -> {
                activity.viewModel.verifyOldPasswordState.collect(ResetPasswordStateCollector(activity, 2))
            }
        }
    }
}
