// Stand-in for kotlinx-coroutines' FlowCollector as the app's code calls it (compile-only).
package ed

interface f_2 {
    fun emit(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>?): Any?
}
