// Stand-in for kotlin-stdlib's coroutine intrinsics holder: the marker a suspended call returns.
package hc

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
