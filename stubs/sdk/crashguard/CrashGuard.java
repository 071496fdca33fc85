// Stand-in for Facebook core's obfuscated CrashShieldHandler; hands on to the real one.
// isCrashing/isBlocked = isObjectCrashing, handle = handleThrowable.
package crashguard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isCrashing(Object guarded) {
        return CrashShieldHandler.isObjectCrashing(guarded);
    }

    public static boolean isBlocked(Object guarded) {
        return CrashShieldHandler.isObjectCrashing(guarded);
    }

    public static void handle(Object guarded, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, guarded);
    }
}
