/*
 * Turns a paid-impression value reported by the ads SDK into one Firebase Analytics
 * "ad_impression" event. logAdRevenue builds the event's parameters, using adSource to name the
 * network that served the ad and formatName to turn the caller's format code into a label. It then
 * writes the parameters to the debug log and sends them. A send that throws a RuntimeException is
 * logged as a warning and does not reach the caller.
 */
package revenue;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Paid-impression revenue of the app's ads, logged to Firebase Analytics as the standard
 * "ad_impression" event (value in currency units, from the micros the ads SDK reports).
 */
public final class AdRevenueReporter {
    /**
     * Format codes that callers pass to logAdRevenue; formatName reports any other number as
     * "other".
     */
    public static final int FORMAT_BANNER = 1;
    public static final int FORMAT_INTERSTITIAL = 2;
    public static final int FORMAT_APP_OPEN = 5;

    private AdRevenueReporter() {
    }

    public static void logAdRevenue(Context context, AdValue adValue, String adUnitId,
                                    ResponseInfo responseInfo, int format) {
        // Without a context or a value there is nothing to send, so the event is skipped without
        // any log line.
        if (context == null || adValue == null) return;
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        params.putString("ad_source", adSource(responseInfo));
        params.putString("ad_format", formatName(format));
        params.putString("ad_unit_name", adUnitId);
        params.putString("currency", adValue.getCurrencyCode());
        // Micros are divided by a million into currency units, so 1,000 micros becomes 0.001, the
        // value AdsTest expects for a banner.
        params.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        params.putInt("precision", adValue.getPrecisionType());
        Log.d("AdRevenue", "ad_impression " + params);
        try {
            FirebaseAnalytics.getInstance(context.getApplicationContext()).logEvent("ad_impression", params);
        } catch (RuntimeException e) {
            Log.w("AdRevenue", "revenue event not logged", e);
        }
    }

    private static String adSource(ResponseInfo responseInfo) {
        // A null ResponseInfo or a null adapter class name both fall back to "admob".
        String adapter = responseInfo == null ? null : responseInfo.getMediationAdapterClassName();
        return adapter == null ? "admob" : adapter;
    }

    private static String formatName(int format) {
        switch (format) {
            case FORMAT_BANNER:
                return "banner";
            case FORMAT_INTERSTITIAL:
                return "interstitial";
            case FORMAT_APP_OPEN:
                return "app_open";
            default:
                return "other";
        }
    }
}
