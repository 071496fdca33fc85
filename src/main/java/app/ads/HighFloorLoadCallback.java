/*
 * Receives the result of a high-floor interstitial request. On success it attaches revenue and
 * full-screen callbacks and posts a delayed dispatch of the ad to the activity and listener. On
 * failure it sends a second request for adUnitId with FallbackLoadCallback in mode 0, which
 * reports back through this object's fields.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.ads.mediation.FullScreenCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.InterstitialAdListener;

import app.tasks.DispatchRunnable;

public final class HighFloorLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager adManager;
    public final InterstitialAdListener listener;
    public final Activity activity;
    /**
     * Unit id for the fallback request made when the high-floor load fails.
     */
    public final String adUnitId;

    public HighFloorLoadCallback(AdManager adManager, InterstitialAdListener interstitialAdListener, Activity activity, String adUnitId) {
        this.adManager = adManager;
        this.listener = interstitialAdListener;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback, com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("Example-Apps", loadAdError.getMessage());
        Log.e("InterHighFloor", "==> onAdFailedToLoad high");
        // The failure does not reach the listener here. It is reported only if the fallback
        // request fails too.
        AdRequest request = AdManager.createAdRequest();
        InterstitialAd.load(this.activity, this.adUnitId, request, new FallbackLoadCallback(this, 0));
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Activity activity = this.activity;
        Log.e("InterHighFloor", "directLoadAndInterstitialHighFloor ==> onAdLoaded high");
        interstitialAd.setOnPaidEventListener(new PaidEventReporter(interstitialAd, activity, 1));
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(3, this, interstitialAd));
        // The 800 ms delay runs on a Handler tied to the current thread's Looper.
        new Handler().postDelayed(new DispatchRunnable(this, activity, this.listener, interstitialAd, 25), 800L);
    }
}
