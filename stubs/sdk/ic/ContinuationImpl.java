// Stand-in name for kotlin-stdlib's ContinuationImpl (base of compiler-made state machines), handing on to it.
package ic;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
