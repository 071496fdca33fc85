// Stand-in for AppMetrica's FunctionWithThrowable (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
