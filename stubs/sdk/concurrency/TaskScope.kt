// Stand-in name for kotlinx-coroutines' CoroutineScope, as the decompiled coroutine code calls it.
package concurrency

typealias TaskScope = kotlinx.coroutines.CoroutineScope
