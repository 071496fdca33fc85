/*
 * Coroutine scope bound to a Lifecycle that cancels its context once the lifecycle reaches
 * DESTROYED. Construction cancels it at once if the lifecycle is already destroyed. register then
 * attaches it as an observer, and onStateChanged detaches it and cancels on destruction.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class LifecycleCoroutineScopeImpl(
    override val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : LifecycleCoroutineScope(), LifecycleEventObserver,
    CoroutineScope {
    init {
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            this.coroutineContext.cancel()
        }
    }

    /** Observes the lifecycle from the main thread, or cancels the scope if it is already destroyed. */
    fun register() {
        // Main.immediate runs the check without redispatch when the caller is already on the main
        // thread. A state below INITIALIZED can only be DESTROYED.
        launch(Dispatchers.Main.immediate) {
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(this@LifecycleCoroutineScopeImpl)
            } else {
                coroutineContext.cancel()
            }
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only DESTROYED compares at or below DESTROYED, so every event before destruction is
        // ignored.
        if (lifecycle.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
