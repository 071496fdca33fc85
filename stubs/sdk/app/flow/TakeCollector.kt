// Stand-in for kotlinx-coroutines' take() collector under the name Emitter2 (compile-only: nothing in
// the app collects through it).
package app.flow

@Suppress("UNUSED_PARAMETER")
fun Emitter2(counter: Any?, collector: Any?, owner: Any?, kind: Int): kotlinx.coroutines.flow.FlowCollector<Any?> =
    throw UnsupportedOperationException("library internal")
