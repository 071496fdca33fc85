// Stand-in for a Cloud Firestore internal (not served on Maven Central); only library code uses it,
// compile-only.
package com.google.firebase.firestore.core;

public final class FirestoreClient {
    public static void i(FirestoreClient client, Query query, Object a, Object b) {
        throw new UnsupportedOperationException();
    }
}
