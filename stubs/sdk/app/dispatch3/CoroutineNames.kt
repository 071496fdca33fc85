// Stand-in names for kotlinx-coroutines types, as the decompiled code calls them.
package app.dispatch3

typealias d0_2 = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineJob = kotlinx.coroutines.Job
typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
