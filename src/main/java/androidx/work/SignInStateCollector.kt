package androidx.work

import app.observers.ResourceObserver
import com.dalrorex.video.chat.activities.auth.GuestSignupActivity
import com.dalrorex.video.chat.activities.auth.LoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a sign-in screen launches right after it submits its request: it collects the
 * request's state flow into the screen's ResourceObserver (loading dialog, then the saved
 * session and MainActivity, or a toast). Kind 10 is guest signup, 11 is login. [completion] is
 * the continuation slot; callers pass null.
 */
class SignInStateCollector(
    private val activity: Any,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /** Suspends while the flow is collected, until lifecycleScope is cancelled. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                val act = activity as GuestSignupActivity
                act.viewModel.guestSignupState.collect(ResourceObserver(act, 11))
            }
            else -> {
                val act = activity as LoginActivity
                act.viewModel.loginState.collect(ResourceObserver(act, 12))
            }
        }
    }
}
