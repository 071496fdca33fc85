// Stand-in for kotlinx-coroutines' internal LimitedDispatcher and checkParallelism (not public API),
// here over the app's copy of CoroutineDispatcher (app.dispatch.TaskDispatcher); compile-only.
package parallel

import app.dispatch.TaskDispatcher
import kotlin.coroutines.CoroutineContext

fun Int.checkParallelism() = require(this >= 1) { "Expected positive parallelism level, but got $this" }

class LimitedDispatcher(
    private val dispatcher: TaskDispatcher,
    private val parallelism: Int,
    private val name: String?
) : TaskDispatcher() {
    override fun execute(context: CoroutineContext, block: Runnable) = dispatcher.execute(context, block)

    override fun <T> interceptContinuation(continuation: kotlin.coroutines.Continuation<T>) = continuation

    override fun toString(): String = name ?: "$dispatcher.limitedParallelism($parallelism)"
}
