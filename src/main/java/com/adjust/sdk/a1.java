package com.adjust.sdk;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;
import android.view.Window;

import java.util.List;

public abstract class a1 {
    public static List l(ActivityManager activityManager, String packageName) {
        // A pid of 0 matches all processes, and maxNum 1 returns at most one record.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static List m(ActivityManager activityManager, String packageName, int numberOfResults) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, numberOfResults);
    }

    public static void o(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static void q(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static int r() {
        // This reads the SDK extension version for API level 30; x reads it for level 34.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int x() {
        return SdkExtensions.getExtensionVersion(34);
    }
}
