// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler.Key (invented name).
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

public final class ErrorHandlerKey implements CoroutineContext.Key<ErrorHandler> {
    public static final ErrorHandlerKey INSTANCE = new ErrorHandlerKey();
}
