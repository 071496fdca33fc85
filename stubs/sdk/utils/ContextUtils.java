// Stand-in for Facebook core's AppEventsLogger.getAnonymousAppDeviceGUID helper (invented name); compile-only.
package utils;

import android.content.Context;

public final class ContextUtils {
    public static String getAttributionId(Context context) { return null; }
}
