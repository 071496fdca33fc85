// Stand-in for Facebook core's obfuscated UserSettingsManager statics: c = auto-log app events enabled.
package com.facebook;

public final class n0 {
    private n0() {
    }

    public static boolean c() {
        return UserSettingsManager.getAutoLogAppEventsEnabled();
    }
}
