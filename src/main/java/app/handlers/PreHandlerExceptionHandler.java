/*
 * Forwards a coroutine exception to the thread's uncaught-exception pre-handler, but only on API
 * levels 26 and 27. The pre-handler getter on Thread is found by reflection, and that lookup runs
 * only while the cache field still holds this object. Afterwards the cache holds the found Method
 * or null. On other API levels, or when no getter or handler is found, nothing is forwarded.
 */
package app.handlers;

import android.os.Build;

import app.dispatch.ErrorHandler;
import app.dispatch.ErrorHandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ErrorHandler {

    // holds "this" until the reflective lookup has been done, then the found method or null
    @Nullable
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ErrorHandlerKey.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // The range is 26 inclusive to 28 exclusive, so SDK 26 and 27 enter the block; for
        // example, SDK 28 returns without doing anything.
        if (26 <= sdkInt && sdkInt < 28) {
            Object preHandler = this._preHandler;
            Method method = null;

            // Any value other than this means the lookup has already run, so a cached null is cast
            // to a null method and the invoke below is skipped.
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because the invoke below passes a null
                    // receiver.
                    if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) {
                        method = m;
                    }
                } catch (Throwable e) {
                    // Ignore reflection failure
                }
                // A null result is cached as well, so a failed lookup is never retried; if two
                // threads make the first call at the same time, each may do the lookup.
                _preHandler = method;
            }

            // Failures of the reflective call propagate as the declared IllegalAccessException or
            // InvocationTargetException.
            Object handler = (method != null) ? method.invoke(null) : null;

            Thread.UncaughtExceptionHandler uncaughtHandler = null;
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                uncaughtHandler = (Thread.UncaughtExceptionHandler) handler;
            }

            if (uncaughtHandler != null) {
                uncaughtHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
