/*
 * Static wrappers, each of which makes one Android platform call and passes its arguments straight
 * through.
 */
package com.adjust.sdk;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.Window;

import java.util.List;

public abstract class a1 {
    public static List l(ActivityManager activityManager, String packageName) {
        // A pid of 0 matches every process of the package, and a maximum of 1 limits the result to
        // the most recent exit record.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    /**
     * Runs the same query as l, but the caller chooses the maximum number of records returned.
     */
    public static List m(ActivityManager activityManager, String packageName, int numberOfResults) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, numberOfResults);
    }

    public static void o(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static void q(Window window) {
        // Passing false lets the window content draw behind the system bars, so the app itself
        // must handle the insets.
        window.setDecorFitsSystemWindows(false);
    }

    public static int r() {
        // This reads the SDK extension version for API level R; x reads it for UPSIDE_DOWN_CAKE.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int x() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }
}
