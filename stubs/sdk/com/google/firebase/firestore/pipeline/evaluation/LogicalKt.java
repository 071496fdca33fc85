// Stand-in for a Firestore pipeline internal (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.firestore.pipeline.evaluation;

public final class LogicalKt {
    public static Object e(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
    public static Object f(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
    public static Object g(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
    public static Object h(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
}
