// Stand-in for a Firestore pipeline internal (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.firestore.pipeline.evaluation;

public final class ArrayKt {
    public static Object a(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
    public static Object f(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
    public static Object c(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
}
