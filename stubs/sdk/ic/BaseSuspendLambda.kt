// Stand-in name for kotlin-stdlib's SuspendLambda (Serializable, as the real one is): the resumable
// block of suspension.SuspendBlock.
package ic

abstract class BaseSuspendLambda(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    suspension.SuspendBlock(arity, completion), java.io.Serializable
