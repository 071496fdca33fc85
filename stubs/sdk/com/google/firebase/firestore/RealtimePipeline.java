// Stand-in for a Firestore pipeline internal (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.firestore;

import com.google.firebase.firestore.pipeline.Stage;

public final class RealtimePipeline {
    public static Object a(Stage stage) {
        throw new UnsupportedOperationException();
    }
}
