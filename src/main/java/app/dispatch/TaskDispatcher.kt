/*
 * Base coroutine dispatcher that sits in a context as its ContinuationInterceptor and routes
 * dispatch through an abstract execute step. A polymorphic key lets subclasses be found or removed
 * by their own keys. limitedParallelism wraps the dispatcher in a LimitedDispatcher.
 */
package app.dispatch

import parallel.LimitedDispatcher
import parallel.checkParallelism
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement

@OptIn(ExperimentalStdlibApi::class)
abstract class TaskDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {

    /**
     * A polymorphic key returns this only when getPolymorphicElement accepts it; the plain
     * ContinuationInterceptor key always returns this.
     */
    final override fun <T : CoroutineContext.Element> get(key: CoroutineContext.Key<T>): T? =
        @Suppress("UNCHECKED_CAST")
        if (key is AbstractCoroutineContextKey<*, *>) {
            getPolymorphicElement(key)
        } else if (ContinuationInterceptor === key) this as T else null

    @Suppress("UNCHECKED_CAST")
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            if (getPolymorphicElement(key) != null) {
                return EmptyCoroutineContext
            }
        } else if (ContinuationInterceptor === key) {
            return EmptyCoroutineContext
        }
        return this
    }

    open fun dispatch(context: CoroutineContext, block: Runnable) = execute(context, block)

    abstract fun execute(context: CoroutineContext, block: Runnable)

    /**
     * Returns false only for UnconfinedDispatcher instances; every other subclass asks for
     * dispatch unless it overrides this.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    open fun limitedParallelism(parallelism: Int, name: String?): TaskDispatcher {
        // Validates parallelism before wrapping, and the wrapper keeps this dispatcher as its
        // backing one.
        parallelism.checkParallelism()
        return LimitedDispatcher(this, parallelism, name)
    }

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress}"

    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher>(ContinuationInterceptor, {
        it as? TaskDispatcher
    })
}
