// Stand-in for Firestore's pipeline Field (Firebase is not served on Maven Central); a = its evaluate lambda, compile-only.
package com.google.firebase.firestore.pipeline;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;

public final class Field {
    public static Object a(Field field, EvaluationContext context, MutableDocument document) {
        throw new UnsupportedOperationException("library internal");
    }
}
