// Stand-in for Facebook core's obfuscated CrashShieldHandler; hands on to the real one.
package guard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isCrashing(Object guarded) {
        return CrashShieldHandler.isObjectCrashing(guarded);
    }

    public static boolean isObjectCrashing(Object guarded) {
        return CrashShieldHandler.isObjectCrashing(guarded);
    }

    public static void handleThrowable(Object guarded, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, guarded);
    }
}
