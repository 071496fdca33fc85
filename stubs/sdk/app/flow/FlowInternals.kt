// Stand-ins for kotlinx-coroutines flow internals under invented names (compile-only; nothing in the
// app builds them, only library state machines name them).
package app.flow

import kotlin.coroutines.Continuation

interface SharingCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>?): Any?
}

interface Collector {
    fun emit(value: Any?, continuation: Continuation<Any?>?): Any?
}

interface FlowSink {
    fun emit(value: Any?, continuation: Continuation<Any?>?): Any?
}

interface FriendRequestState {
    fun collect(collector: Any?, continuation: Continuation<Any?>?): Any?
}

interface Sharer {
    fun a(continuation: Continuation<Any?>?): Any?
}

interface StateFlow

class ChannelHandle

object AuthRequestFlow {
    @JvmStatic
    fun d(a: Any?, b: Any?, c: Any?, continuation: Continuation<Any?>?): Any? =
        throw UnsupportedOperationException("library internal")
}
