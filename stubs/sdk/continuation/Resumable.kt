// Stand-in name for kotlin-stdlib's Continuation, as the decompiled coroutine code calls it.
package continuation

typealias Resumable = kotlin.coroutines.Continuation<Any?>
