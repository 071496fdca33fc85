// Stand-in for kotlinx-coroutines' SafeCollector: hands each value on to the downstream collector.
package flowguard;

import app.flow.FlowSink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FlowSinkWrapper implements FlowSink {
    private final FlowSink collector;

    public FlowSinkWrapper(FlowSink collector, CoroutineContext context) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation<Object> continuation) {
        return collector.emit(value, continuation);
    }

    public void releaseIntercepted() {
    }
}
