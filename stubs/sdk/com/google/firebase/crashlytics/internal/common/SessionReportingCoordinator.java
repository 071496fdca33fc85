// Stand-in for a Firebase Crashlytics internal (not served on Maven Central); only library code uses it,
// compile-only.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class SessionReportingCoordinator {
    public static boolean b(SessionReportingCoordinator coordinator, Task task) {
        return task != null && task.isSuccessful();
    }
}
