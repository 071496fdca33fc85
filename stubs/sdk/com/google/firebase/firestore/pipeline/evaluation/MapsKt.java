// Stand-in for a Firestore pipeline internal (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.firestore.pipeline.evaluation;

public final class MapsKt {
    public static Object b(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
}
