/*
 * Holds the state of a suspended emit on a Collector, so that resuming stores the result and calls
 * emit on that Collector again with this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
	public final Collector flow;
	public Collector collector;
	public Object result;
	public int label;


	public ChannelEmitContinuation(Collector collector, Continuation continuation) {
		super(continuation);
		this.flow = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Whatever emit returns, the suspension marker or a value, goes straight back to the
		// resumer.
		return this.flow.emit(null, this);
	}
}
