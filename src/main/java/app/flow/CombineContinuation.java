/*
 * Holds the state of a suspended call to Sharer.a, so that resuming records the result, marks the
 * label and calls a again with this frame.
 */
package app.flow;

import fd.ReplayHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CombineContinuation extends ContinuationImpl {
	public ReplayHolder collector;
	public final Sharer flow;
	public Object result;
	public int label;
	/**
	 * owner and collector start null; this class never assigns them.
	 */
	public Sharer owner;

	public CombineContinuation(Sharer sharer, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.flow = sharer;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.flow.a(this);
	}
}
