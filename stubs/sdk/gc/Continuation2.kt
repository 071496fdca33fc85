// Stand-in name for kotlin-stdlib's Continuation, as the decompiled code calls it.
package gc

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
