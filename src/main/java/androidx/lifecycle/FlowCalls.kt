package androidx.lifecycle

import app.api.friend.ChatApi
import flow.FlowSource
import kotlinx.coroutines.flow.FlowCollector

// Suspend calls as ApiRequestLambda's hand-written coroutine bodies make them: with their own continuation as the
// last argument, returning COROUTINE_SUSPENDED while the call runs.

private val emitCall: suspend (FlowCollector<Any?>, Any?) -> Unit = { collector, value -> collector.emit(value) }

private val collectCall: suspend (FlowSource, app.flow.FlowSink) -> Unit = { flow, sink -> flow.collect(sink) }

// GET auth/me, the signed-in user (the only user call ChatApi has), as kinds 5 and 6 read it
private val userCall: suspend (ChatApi, String, String?) -> Any? = { api, token, id -> api.getCurrentUser(token, id!!) }

@Suppress("UNCHECKED_CAST")
fun FlowCollector<Any?>.emit(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (emitCall as (Any?, Any?, Any?) -> Any?).invoke(this, value, continuation)

@Suppress("UNCHECKED_CAST")
fun FlowSource.collect(collector: app.flow.FlowSink, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (collectCall as (Any?, Any?, Any?) -> Any?).invoke(this, collector, continuation)

@Suppress("UNCHECKED_CAST")
fun ChatApi.getUserData(token: String, id: String?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (userCall as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, token, id, continuation)
