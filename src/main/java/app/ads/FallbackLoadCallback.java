/*
 * Handles one interstitial load result for one of three owners, chosen by mode, and hands the
 * outcome back to that owner. Mode 0 is the second request that HighFloorLoadCallback starts after
 * its high-floor load fails. On failure it closes the loading dialog. On success it attaches
 * revenue and full-screen callbacks and posts a delayed dispatch. Modes 1 and 2 serve
 * AdEventForwarder and AdEventForwarderRewarded the same way: they report the result to the
 * forwarder's adCallback, keep the ad in its adHolder, and notify the optional loaded listener.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import com.google.ads.mediation.FullScreenCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.InterstitialAdListener;

import callbacks.AdLoadedListener;

import adapters.AdEventForwarder;

import bridges.AdEventForwarderRewarded;

import app.tasks.DispatchRunnable;

public final class FallbackLoadCallback extends InterstitialAdLoadCallback {
    public final int mode;
    /**
     * Cast to the owner's type in each branch, so it must match mode or a ClassCastException is
     * thrown.
     */
    public final Object target;

    // mode 0: HighFloorLoadCallback, 1: AdEventForwarder, otherwise AdEventForwarderRewarded
    public FallbackLoadCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback, com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                HighFloorLoadCallback highFloorLoadCallback = (HighFloorLoadCallback) this.target;
                AdManager adManager = highFloorLoadCallback.adManager;
                Dialog dialog = adManager.loadingDialog;
                // The dialog is dismissed only while it is showing and its activity is not
                // destroyed. This avoids dismissing a dialog whose activity has gone.
                if (dialog != null && dialog.isShowing() && !highFloorLoadCallback.activity.isDestroyed()) {
                    adManager.loadingDialog.dismiss();
                }
                String message = loadAdError.getMessage();
                Log.i("Example-Apps", message);
                Log.e("InterHighFloor", "==> onAdFailedToLoad normal");
                // No further fallback follows. The failure of this normal-floor request goes to
                // the listener that was given to HighFloorLoadCallback.
                highFloorLoadCallback.listener.onAdFailedToLoad(loadAdError);
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                AdEventForwarder adEventForwarder = (AdEventForwarder) this.target;
                // The LoadAdError is split into its numeric code and its toString text for the
                // forwarder's callback.
                adEventForwarder.adCallback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                AdEventForwarderRewarded adEventForwarderRewarded = (AdEventForwarderRewarded) this.target;
                adEventForwarderRewarded.adCallback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 0:
                HighFloorLoadCallback highFloorLoadCallback = (HighFloorLoadCallback) this.target;
                Activity activity = highFloorLoadCallback.activity;
                // Both callbacks are set before the dispatch is posted 800 ms later. The variants
                // 2, 4 and 26 used here correspond to 1, 3 and 25 in HighFloorLoadCallback's
                // success path.
                interstitialAd.setOnPaidEventListener(new PaidEventReporter(interstitialAd, activity, 2));
                Log.e("InterHighFloor", "directLoadAndInterstitialHighFloor ==> onAdLoaded normal");
                InterstitialAdListener interstitialAdListener = highFloorLoadCallback.listener;
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(4, this, interstitialAd));
                // new Handler() binds to the current thread's Looper, and the 800 ms delay is
                // counted from this callback.
                new Handler().postDelayed(new DispatchRunnable(this, activity, interstitialAdListener, interstitialAd, 26), 800L);
                return;
            case 1:
                super.onAdLoaded(interstitialAd);
                AdEventForwarder adEventForwarder = (AdEventForwarder) this.target;
                adEventForwarder.adCallback.onAdLoaded();
                // The forwarder's shared full-screen callback is set and the ad is stored in
                // adHolder before the loaded listener fires, so the listener can find the ad
                // there.
                interstitialAd.setFullScreenContentCallback(adEventForwarder.fullScreenCallback);
                adEventForwarder.adHolder.interstitialAd = interstitialAd;
                AdLoadedListener adLoadedListener = adEventForwarder.loadedListener;
                // loadedListener is optional; when it is null the method simply ends.
                if (adLoadedListener != null) {
                    adLoadedListener.onAdLoaded();
                    return;
                }
                return;
            default:
                // Same steps as mode 1, applied to the rewarded forwarder.
                super.onAdLoaded(interstitialAd);
                AdEventForwarderRewarded adEventForwarderRewarded = (AdEventForwarderRewarded) this.target;
                adEventForwarderRewarded.adCallback.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(adEventForwarderRewarded.fullScreenCallback);
                adEventForwarderRewarded.adHolder.interstitialAd = interstitialAd;
                AdLoadedListener adLoadedListener2 = adEventForwarderRewarded.loadedListener;
                if (adLoadedListener2 != null) {
                    adLoadedListener2.onAdLoaded();
                    return;
                }
                return;
        }
    }
}
