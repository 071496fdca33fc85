// Stand-in for Firestore's pipeline EvaluationContext (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.firestore.pipeline.evaluation;

public final class EvaluationContext {
}
