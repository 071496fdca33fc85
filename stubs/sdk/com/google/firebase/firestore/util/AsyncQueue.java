// Stand-in for a Cloud Firestore internal (not served on Maven Central); only library code uses it
// (firestore.util.c_2 kinds 0 and 1), compile-only.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class AsyncQueue {
    private AsyncQueue() {
    }

    public static void b(Runnable task, Throwable[] error, Semaphore done) {
        throw new UnsupportedOperationException();
    }

    public static void c(Callable task, Executor executor, TaskCompletionSource source) {
        throw new UnsupportedOperationException();
    }
}
