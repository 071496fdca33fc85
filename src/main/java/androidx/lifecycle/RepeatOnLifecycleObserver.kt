/*
 * Launches a block each time the lifecycle reaches startEvent, cancels it at stopEvent, and
 * resumes a waiting continuation on destroy. The job lives in the shared jobRef so a later stop
 * can cancel it. Each launch wraps the block in a kind-0 ApiRequestLambda, so every run first
 * acquires gate.
 */
package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import app.dispatch.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import ic.BaseSuspendLambda
import jd.ScopedTask
import kotlin.jvm.internal.Ref

class RepeatOnLifecycleObserver(
    val startEvent: Lifecycle.Event,
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val stopEvent: Lifecycle.Event,
    val continuation: CancellableContinuation<Unit>,
    val gate: ScopedTask,
    function: (Any?, Any?) -> Any?
) : LifecycleEventObserver {

    val block: BaseSuspendLambda = function as BaseSuspendLambda

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            // Replaces jobRef without touching any earlier job, so a stop cancels only the most
            // recent launch.
            jobRef.element = CoroutineLauncher.launch(
                scope, null, ApiRequestLambda(gate, block as (Any?, Any?) -> Any?, null), 3
            )
        } else {
            if (event == stopEvent) {
                jobRef.element?.cancel(null)
                jobRef.element = null
            }
            // This is checked after stopEvent, so when stopEvent is ON_DESTROY the job is
            // cancelled before the continuation resumes.
            if (event == Lifecycle.Event.ON_DESTROY) {
                continuation.resumeWith(Result.success(Unit))
            }
        }
    }
}
