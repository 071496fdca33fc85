package app.listeners

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow.collect as the hand-written coroutine bodies call it: with their own continuation, returning
// COROUTINE_SUSPENDED while the collection runs.
private val collectWithContinuation: suspend (Flow<Any?>, FlowCollector<Any?>) -> Unit =
    { flow, collector -> flow.collect(collector) }

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (collectWithContinuation as (Any?, Any?, Any?) -> Any?).invoke(this, collector, continuation)
