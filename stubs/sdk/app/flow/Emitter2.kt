// Stand-in name for kotlinx-coroutines' FlowCollector, as the decompiled code calls it.
package app.flow

typealias Emitter2 = kotlinx.coroutines.flow.FlowCollector<Any?>
