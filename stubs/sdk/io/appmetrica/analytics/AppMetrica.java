// Stand-in for AppMetrica's AppMetrica (AppMetrica is not served on Maven Central): nothing is sent; ad
// revenue reports are logged.
package io.appmetrica.analytics;

import android.content.Context;
import android.util.Log;

public final class AppMetrica {
    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig appMetricaConfig) {
    }

    // Takes the ad SDK's own revenue objects (e.g. AdValue plus the ad)
    public static void reportExternalAdRevenue(Object... values) {
        Log.d("AppMetrica", "external ad revenue reported (" + values.length + " values)");
    }
}
