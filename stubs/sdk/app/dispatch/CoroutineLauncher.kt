// Stand-in for kotlinx-coroutines' launch and coroutineScope builders in the form the app's
// code calls them (block as a (scope, continuation) function, explicit continuation). Hands on to
// kotlinx-coroutines.
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
object CoroutineLauncher {

    /** scope.launch(context) { block }: block is a suspend (scope) -> Any? function. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    private val scoped: suspend (Any?) -> Any? = { block ->
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
    }

    /** coroutineScope(block) called with the caller's continuation; may return COROUTINE_SUSPENDED. */
    @JvmStatic
    fun coroutineScope(block: Any?, continuation: Any?): Any? =
        (scoped as Function2<Any?, Any?, Any?>).invoke(block, continuation)
}
