/*
 * Holds the state of a suspended collect on a TaggedDelegate, so that resuming re-enters that
 * collect with this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.delegate.TaggedDelegate;

public final class CollectContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	/**
	 * Starts null; nothing in this class writes it.
	 */
	public Object saved;
	public final TaggedDelegate flow;

	public CollectContinuation(TaggedDelegate taggedDelegate, Continuation continuation) {
		super(continuation);
		this.flow = taggedDelegate;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}
}
