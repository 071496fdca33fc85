// Stand-in for kotlinx-coroutines' take() collector under the Emitter2 name (compile-only: nothing in
// the app collects through it).
package app.flow

@Suppress("UNUSED_PARAMETER")
fun Emitter2(counter: Any?, collector: Any?, owner: Any?, kind: Int): Emitter2 =
    throw UnsupportedOperationException("library internal")
