/*
 * Load-and-show callback for the first interstitial attempt in the splash flow. A successful load
 * stores the ad in the shared manager, runs cancelTimeoutTask and, if preloading is on, shows the
 * ad at once. A failed or null load retries through loadInterstitial with adUnitId and an
 * AlternateNativeListener that wraps this callback. A failure to show runs the timeout task and
 * moves the splash on.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.facebook.appevents.NativeAdCallback;
import com.unity3d.services.banners.TaskDispatcher;
import app.listeners.SplashAdCallback;

public final class HighIdInterstitialCallback extends NativeAdCallback {

    public final AdManager adManager;
    /**
     * Run on a successful load and on a failure to show, but not on a failed load. It therefore
     * stays pending while the fallback load is in progress.
     */
    public final TaskDispatcher cancelTimeoutTask;

    public final Context context;
    public final SplashAdCallback splashCallback;
    /**
     * The unit requested by the fallback load in onAdFailedToLoad.
     */
    public final String adUnitId;

    public HighIdInterstitialCallback(AdManager adManager, TaskDispatcher cancelTimeoutTask, Context context, SplashAdCallback splashCallback, String adUnitId) {
        super(0);
        this.adManager = adManager;
        this.cancelTimeoutTask = cancelTimeoutTask;
        this.context = context;
        this.splashCallback = splashCallback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onInterstitialLoaded(InterstitialAd loadedAd) {
        // While the manager is already loading, a result is dropped completely: nothing is stored,
        // the timeout task does not run and no fallback starts.
        if (adManager.loading) return;
        Log.e("AdFlow", "High ID loaded");

        // loadInterstitial passes null when the stored count for the unit is 100 or more. Nothing
        // is stored then, and the normal ID is tried as after a failed load.
        if (loadedAd != null) {
            adManager.interstitialAd = loadedAd;

            cancelTimeoutTask.run();

            if (adManager.preloadEnabled) {
                splashCallback.showInterstitialAd();
            }
        } else {
            onAdFailedToLoad(null);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("AdFlow", "High ID failed → fallback to normal");

        AlternateNativeListener fallbackCallback = new AlternateNativeListener(this, 1);
        // The fallback goes through loadInterstitial, so the same stored-count check of 100
        // applies to adUnitId. At 100 or more, the fallback listener receives null at once.
        adManager.loadInterstitial(
                context,
                adUnitId,
                fallbackCallback
        );
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        Log.e("AdFlow", "High ID failed to show");

        // The timeout task runs before the splash callback advances, and onNextAction comes before
        // onAdFailedToShow.
        cancelTimeoutTask.run();
        splashCallback.onNextAction();
        splashCallback.onAdFailedToShow(adError);
    }
}
