/*
 * Receives one interstitial load result and routes it by mode. In mode 0 it serves a
 * NativeAdCallback flow: a loaded ad goes to onInterstitialLoaded, and a failure dismisses the
 * loading dialog and calls onNextAction before onAdFailedToLoad. Any other mode treats callback as
 * an InterstitialAdListener and context as an AppCompatActivity. It attaches revenue, full-screen
 * and lifecycle-destroy callbacks, then posts a delayed dispatch of the ad.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.FullScreenCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.applovin.impl.sdk.ad.AdRevenueListener;
import com.facebook.appevents.NativeAdCallback;

import ads.InterstitialAdListener;

import app.tasks.DispatchRunnable;

import observers.AdDestroyObserver;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final AdManager adManager;
    /**
     * Declared as NativeAdCallback but cast to InterstitialAdListener outside mode 0, so in those
     * modes it must be that type.
     */
    public final NativeAdCallback callback;
    /**
     * Outside mode 0 this must be an AppCompatActivity, because it is cast to both Activity and
     * AppCompatActivity.
     */
    public final Context context;

    public InterstitialLoadCallback(AdManager adManager, NativeAdCallback callback, Context context, int mode) {
        this.mode = mode;
        this.adManager = adManager;
        this.callback = callback;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback, com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                String message = loadAdError.getMessage();
                Log.i("Example-Apps", message);
                Dialog dialog = this.adManager.loadingDialog;
                // loadingDialog is checked only for null here, not for isShowing as
                // FallbackLoadCallback does.
                if (dialog != null) {
                    dialog.dismiss();
                }
                NativeAdCallback nativeAdCallback = this.callback;
                // onNextAction runs before the failure report, the same order
                // AlternateNativeListener uses.
                nativeAdCallback.onNextAction();
                nativeAdCallback.onAdFailedToLoad(loadAdError);
                return;
            default:
                InterstitialAdListener interstitialAdListener = (InterstitialAdListener) this.callback;
                String message2 = loadAdError.getMessage();
                Log.i("Example-Apps", message2);
                Log.e("intersial", "==> onAdFailedToLoad");
                Dialog dialog2 = this.adManager.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                interstitialAdListener.onAdFailedToLoad(loadAdError);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 0:
                // The callback is told first, and the revenue and full-screen callbacks are set on
                // the ad afterwards.
                this.callback.onInterstitialLoaded(interstitialAd);
                Context context = this.context;
                interstitialAd.setOnPaidEventListener(new AdRevenueListener(8, interstitialAd, context));
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(1, this, interstitialAd));
                return;
            default:
                Activity activity = (Activity) this.context;
                InterstitialAdListener interstitialAdListener = (InterstitialAdListener) this.callback;
                Log.e("intersial", "directLoadAndInterstitial ==> onAdLoaded");
                interstitialAd.setOnPaidEventListener(new PaidEventReporter(interstitialAd, activity, 0));
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(2, this, interstitialAd));
                ((AppCompatActivity) activity).getLifecycle().addObserver(new AdDestroyObserver(interstitialAd, 4));
                // The destroy observer is registered on the activity's lifecycle before the
                // dispatch is posted 800 ms later.
                new Handler().postDelayed(new DispatchRunnable(this, activity, interstitialAdListener, interstitialAd, 24), 800L);
                return;
        }
    }
}
