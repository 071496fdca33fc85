// Stand-in for AppMetrica's AppMetrica (AppMetrica is not served on Maven Central): activation is
// recorded and ad revenue reports are counted, nothing is sent.
package io.appmetrica.analytics;

import android.content.Context;
import android.util.Log;

public final class AppMetrica {
    private static volatile AppMetricaConfig config;
    private static volatile int adRevenueReports;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig appMetricaConfig) {
        config = appMetricaConfig;
    }

    public static boolean isActivated() {
        return config != null;
    }

    // Takes the ad SDK's own revenue objects (e.g. AdValue plus the ad)
    public static void reportExternalAdRevenue(Object... values) {
        adRevenueReports++;
        Log.d("AppMetrica", "external ad revenue reported (" + values.length + " values)");
    }

    public static int getAdRevenueReportCount() {
        return adRevenueReports;
    }
}
