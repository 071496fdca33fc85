/*
 * Holds the state of a suspended AuthRequestFlow.d call and calls d again with this frame on
 * resume.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import hc.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartedContinuation extends ContinuationImpl {
	public Object saved;
	public Object result;
	public int label;

	public StartedContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// d's return value is discarded, so resumption reports COROUTINE_SUSPENDED however d ends.
		AuthRequestFlow.d(null, null, null, this);
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}
}
