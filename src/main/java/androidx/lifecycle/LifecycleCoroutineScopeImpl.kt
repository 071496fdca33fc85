package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class LifecycleCoroutineScopeImpl(
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : LifecycleEventObserver,
    CoroutineScope {
    /**
     * A scope created for a destroyed lifecycle is cancelled at once, so nothing launched in it
     * runs.
     */
    init {
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
            this.coroutineContext.cancel()
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // DESTROYED is the lowest state, so this is true only on destruction.
        if (lifecycle.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
