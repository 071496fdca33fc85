// Stand-in for a Firebase Crashlytics internal (not served on Maven Central); only library code uses it,
// compile-only.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    public static Object a(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
