// Stand-in for a Firestore pipeline internal (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.firestore.pipeline.evaluation;

import com.google.firebase.firestore.model.MutableDocument;

public final class DebugKt {
    public static Object a(MutableDocument args) {
        throw new UnsupportedOperationException();
    }
    public static Object b(java.util.List<?> args) {
        throw new UnsupportedOperationException();
    }
}
