// Stand-in for kotlin-stdlib's coroutine intrinsics: the marker a suspended call returns.
package intrinsic

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
