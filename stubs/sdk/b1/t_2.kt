// Stand-in for an obfuscated kotlinx flow operator collector (compile-only): wraps the downstream
// collector; mode picks the operator variant, emit hands each value on.
package b1

import ed.f_2

class t_2(@JvmField val a: f_2?, b: Int) : f_2 {
    override fun emit(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>?): Any? = a!!.emit(value, continuation)
}
