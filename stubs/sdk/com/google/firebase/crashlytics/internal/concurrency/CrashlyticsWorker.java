// Stand-in for a Firebase Crashlytics internal (not served on Maven Central); only library code uses it,
// compile-only.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class CrashlyticsWorker {
    public static Object d(Runnable runnable, Task task) {
        throw new UnsupportedOperationException();
    }

    public static Object e(SuccessContinuation continuation, Task task) {
        throw new UnsupportedOperationException();
    }
}
