// Stand-in for the Adjust SDK's Util (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

import android.content.Context;

public class Util {
    public static String getSdkVersion() {
        return null;
    }

    public static Boolean isEnabledFromActivityStateFile(Context context) {
        return null;
    }

    public static String getGoogleAdId(Context context) {
        return null;
    }

    public static String getAdidFromActivityStateFile(Context context) {
        return null;
    }

    public static AdjustAttribution getAttributionFromAttributionFile(Context context) {
        return null;
    }

    public static String formatString(String format, Object... args) {
        return String.format(format, args);
    }
}
