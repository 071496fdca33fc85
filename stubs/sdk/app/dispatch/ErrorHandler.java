// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler (invented name); compile-only.
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

public interface ErrorHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception) throws Exception;
}
