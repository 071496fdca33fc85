// Stand-in for a Firestore pipeline internal (Firebase is not served on Maven Central); compile-only.
package com.google.firebase.firestore.pipeline;

public final class Ordering {
}
