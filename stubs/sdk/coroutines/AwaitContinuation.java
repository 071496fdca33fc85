// Stand-in for kotlinx-coroutines' CancellableContinuation as Task.await's listener uses it (compile-only).
package coroutines;

public interface AwaitContinuation extends kotlin.coroutines.Continuation<Object> {
    boolean cancel(Throwable cause);
}
