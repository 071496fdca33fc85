// Stand-ins for kotlinx-coroutines internals named by the app's copy of CoroutineDispatcher
// (TaskDispatcher): Dispatchers.Unconfined's class and the internal Any.hexAddress; compile-only.
package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))

object UnconfinedDispatcher : TaskDispatcher() {
    override fun execute(context: CoroutineContext, block: Runnable) =
        throw UnsupportedOperationException("Unconfined dispatches only through yield")

    override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = continuation

    override fun toString(): String = "Dispatchers.Unconfined"
}
