/*
 * Holds the state of a suspended collect on a FriendRequestState. Only flow, result and label are
 * set in this class. The value, collector, scope, job and upstream fields start null and are not
 * written here.
 */
package app.flow;

import app.dispatch.StateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectLatestContinuation extends ContinuationImpl {
	public Object value;
	public kotlinx.coroutines.flow.FlowCollector collector;
	public ChannelHandle scope;
	public StateCollector job;
	public FriendRequestState upstream;
	/**
	 * Fixed at construction; every resumption calls collect on this same source.
	 */
	public final FriendRequestState flow;

	public Object result;
	public int label;

	public CollectLatestContinuation(FriendRequestState friendRequestState, Continuation continuation) {
		super(continuation);
		this.flow = friendRequestState;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The high bit marks a resumption; collect's result, COROUTINE_SUSPENDED or a value, is
		// returned.
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}
}
