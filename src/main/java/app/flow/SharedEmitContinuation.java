/*
 * Holds the state of a suspended emit on a SharingCollector, so that resuming stores the result,
 * marks the label and calls emit on that collector again.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
	public SharingCollector collector;
	public final SharingCollector flow;
	public Object result;
	public int label;
	/**
	 * savedValue and collector start null; this class never writes them.
	 */
	public Object savedValue;


	public SharedEmitContinuation(SharingCollector sharingCollector, Continuation continuation) {
		super(continuation);
		this.flow = sharingCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit(null, this);
	}
}
