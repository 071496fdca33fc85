// Stand-in for Firebase's inject.Deferred (Firebase is not served on Maven Central); only library code uses it.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
