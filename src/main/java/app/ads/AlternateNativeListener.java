/*
 * Serves as the fallback stage after a first ad request fails, casting its delegate to a type
 * chosen by mode. In mode 0 it stands behind PriorityNativeListener: events from the second native
 * request are logged and passed to that listener's NativeAdHandler, so the handler sees only the
 * fallback's outcome. In mode 1 it reads AdManager flags and the shared cancel task from a
 * HighIdInterstitialCallback, and ends the splash flow by showing the interstitial or calling
 * onNextAction. A callback with no case for the current mode does nothing.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.facebook.appevents.NativeAdCallback;

import nativead.NativeAd2;

import app.listeners.SplashAdCallback;

/**
 * Second stage of two chains. Mode 0 relays clicks, load failures and native ads to the
 * PriorityNativeListener's delegate. Mode 1 drives the splash interstitial through
 * HighIdInterstitialCallback.
 */
public final class AlternateNativeListener extends NativeAdCallback {
    /**
     * Selects the branch in each override and the type delegate is cast to. Only 0 and 1 have
     * meaning here.
     */
    public final int mode;
    public final NativeAdCallback delegate;

    // mode 0: delegate is a PriorityNativeListener, otherwise a HighIdInterstitialCallback
    public AlternateNativeListener(NativeAdCallback nativeAdCallback, int mode) {
        super(0);
        this.mode = mode;
        this.delegate = nativeAdCallback;
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 0:
                // The click goes to the NativeAdHandler held by the PriorityNativeListener,
                // skipping that listener's own click log.
                Log.d("Example-Apps", "Native ad clicked: 4");
                ((PriorityNativeListener) this.delegate).delegate.onAdClicked();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                // The second request failed as well, so the failure goes straight to the handler
                // and no further fallback is tried.
                String message = loadAdError.getMessage();
                Log.e("Example-Apps", "onAdFailedToLoad: loadAdNativeLanguageAlternate normal - " + message);
                ((PriorityNativeListener) this.delegate).delegate.onAdFailedToLoad(loadAdError);
                return;
            default:
                HighIdInterstitialCallback highIdCallback = (HighIdInterstitialCallback) this.delegate;
                SplashAdCallback splashCallback = highIdCallback.splashCallback;
                // AdTimeoutTask sets loading when the timeout fires, and at that point it has
                // already shown an ad or called onNextAction. A failure that arrives later is
                // therefore ignored.
                if (!highIdCallback.adManager.loading) {
                    Log.e("Example-Apps", "Normal ID failed to load → next action");
                    // cancelTimeoutTask runs first, then onNextAction, then the failure report.
                    highIdCallback.cancelTimeoutTask.run();
                    splashCallback.onNextAction();
                    splashCallback.onAdFailedToLoad(loadAdError);
                    return;
                }
                return;
        }
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        switch (this.mode) {
            case 1:
                Log.e("Example-Apps", "Normal ID failed to show");
                HighIdInterstitialCallback highIdCallback = (HighIdInterstitialCallback) this.delegate;
                // Unlike onAdFailedToLoad, this path does not check loading, so a show failure
                // always cancels the timeout and advances the splash.
                highIdCallback.cancelTimeoutTask.run();
                SplashAdCallback splashCallback = highIdCallback.splashCallback;
                splashCallback.onNextAction();
                splashCallback.onAdFailedToShow(adError);
                return;
            default:
                return;
        }
    }

    @Override
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
        switch (this.mode) {
            case 1:
                HighIdInterstitialCallback highIdCallback = (HighIdInterstitialCallback) this.delegate;
                AdManager adManager = highIdCallback.adManager;
                // A load after the timeout is discarded. A null ad (the unit's count is used up)
                // moves on as a failed load does.
                if (!adManager.loading) {
                    Log.e("Example-Apps", "Normal ID loaded");
                    if (interstitialAd != null) {
                        // The ad is stored before cancelTimeoutTask runs.
                        adManager.interstitialAd = interstitialAd;
                        highIdCallback.cancelTimeoutTask.run();
                        // The timeout task sets preloadEnabled when it ran before any ad was
                        // ready. In that case the ad is shown now. Otherwise it is only kept in
                        // adManager.interstitialAd for a later show.
                        if (adManager.preloadEnabled) {
                            highIdCallback.splashCallback.showInterstitialAd();
                            return;
                        }
                        return;
                    }
                    // A null ad follows the same cancel-then-advance order as a load failure, but
                    // no error is reported to the splash callback.
                    highIdCallback.cancelTimeoutTask.run();
                    highIdCallback.splashCallback.onNextAction();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd2 nativeAd2) {
        switch (this.mode) {
            case 0:
                // The fallback ad reaches the handler directly, bypassing
                // PriorityNativeListener.onNativeAdLoaded and its log line.
                Log.d("Example-Apps", "onNativeAdLoaded: loadAdNativeLanguageAlternate normal");
                ((PriorityNativeListener) this.delegate).delegate.onNativeAdLoaded(nativeAd2);
                return;
            default:
                return;
        }
    }
}
