// Stand-in for a Cloud Firestore internal (not served on Maven Central); only library code uses it
// (firestore.auth.c_2), compile-only.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;

public final class FirebaseAuthCredentialsProvider {
    public static Object a(FirebaseAuthCredentialsProvider provider, int counter, Task task) {
        throw new UnsupportedOperationException();
    }
}
