/*
 * Holds the state of a suspended emit on a FlowSink and calls that emit again with this frame when
 * resumed.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public final FlowSink flow;
	public Object result;
	public int label;


	public EmitContinuation(FlowSink flowCollector, Continuation continuation) {
		super(continuation);
		this.flow = flowCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// emit's return value is passed to the resumer unchanged.
		return this.flow.emit(null, this);
	}
}
