// Stand-in name for kotlinx-coroutines' Flow, as the decompiled code calls it.
package flow

typealias UpstreamFlow = kotlinx.coroutines.flow.Flow<Any?>
