/*
 * Declares an Executor-backed dispatcher whose polymorphic key finds only ExecutorDispatcher
 * instances under the TaskDispatcher key.
 */
package app.dispatch

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class ExecutorDispatcher : TaskDispatcher(), Closeable {

    abstract val executor: Executor

    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<TaskDispatcher, ExecutorDispatcher>(TaskDispatcher, {
        it as? ExecutorDispatcher
    })
}
