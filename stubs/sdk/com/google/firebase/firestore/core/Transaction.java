// Stand-in for a Cloud Firestore internal (not served on Maven Central); only library code uses it,
// compile-only.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class Transaction {
    public static Object a(Transaction transaction, Task task) {
        throw new UnsupportedOperationException();
    }
}
