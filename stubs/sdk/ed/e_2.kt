// Stand-in for kotlinx-coroutines' Flow as the app's code calls it (compile-only): collect
// takes the collector and the continuation explicitly and may return COROUTINE_SUSPENDED.
// Kotlin, not Java: Kotlin would read a Java method ending in a Continuation as a suspend fun.
package ed

interface e_2 {
    fun collect(collector: f_2?, continuation: kotlin.coroutines.Continuation<Any?>?): Any?
}
