/*
 * Records one ad click per call: the unit id goes into a bundle and to logcat, then to Firebase,
 * where a runtime failure only logs a warning.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Ad clicks, logged to Firebase Analytics as "ad_click" with the ad unit. */
public final class AdAnalytics {

    private AdAnalytics() {
    }

    public static void logAdClick(Context context, String adUnitId) {
        // A null context ends the call before even the logcat line.
        if (context == null) return;
        Bundle params = new Bundle();
        params.putString("ad_unit_id", adUnitId);
        Log.d("AdAnalytics", "ad_click " + adUnitId);
        try {
            FirebaseAnalytics.getInstance(context.getApplicationContext()).logEvent("ad_click", params);
        } catch (RuntimeException e) {
            Log.w("AdAnalytics", "click not logged", e);
        }
    }
}
