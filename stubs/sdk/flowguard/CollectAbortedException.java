// Stand-in for kotlinx-coroutines' AbortFlowException (compile-only): marks which collection aborted.
package flowguard;

import java.util.concurrent.CancellationException;

public final class CollectAbortedException extends CancellationException {
    public final Object owner;

    public CollectAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
