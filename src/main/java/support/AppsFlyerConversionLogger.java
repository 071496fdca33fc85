/*
 * Receives the AppsFlyer SDK's install-attribution and app-open attribution results and only
 * writes them to the log. Successes go out at debug level with their data map, and failures at
 * warning level with the error text. No state is kept.
 */
package support;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/** AppsFlyer's conversion (install attribution) results; the app only logs them. */
public final class AppsFlyerConversionLogger implements AppsFlyerConversionListener {
    private static final String TAG = "AppsFlyer";

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        Log.d(TAG, "conversion data: " + data);
    }

    @Override
    public void onConversionDataFail(String error) {
        Log.w(TAG, "conversion data failed: " + error);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
        Log.d(TAG, "app open attribution: " + data);
    }

    @Override
    public void onAttributionFailure(String error) {
        Log.w(TAG, "attribution failed: " + error);
    }
}
