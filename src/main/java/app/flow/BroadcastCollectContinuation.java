/*
 * Holds the state of a suspended collect call on a b_2 source, so that resuming hands the result
 * back to that same collect.
 */
package app.flow;

import androidx.localbroadcastmanager.content.b_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BroadcastCollectContinuation extends ContinuationImpl {
	public SharingCollector collector;
	public final b_2 flow;
	public Object result;
	public int label;

	public BroadcastCollectContinuation(b_2 broadcastSource, Continuation continuation) {
		super(continuation);
		this.flow = broadcastSource;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks the frame as resumed before collect is re-entered with it.
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}
}
