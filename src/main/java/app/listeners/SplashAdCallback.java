/*
 * Splash screen ad callbacks, where the variant picks which events act on the shared
 * SplashActivity. Variant 0 navigates on its next action and sets isConsentChecked on a click;
 * showInterstitialAd sets isAwaitingConsent and, unless isConsentChecked is set, asks AdManager
 * for a splash ad with a variant 1 callback, which navigates on when that ad closes or fails to
 * show.
 */
package app.listeners;

import android.util.Log;

import app.ads.AdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.dalrorex.video.chat.activities.SplashActivity;

public final class SplashAdCallback extends com.facebook.appevents.NativeAdCallback {
    public final int variant;
    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity splashActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = splashActivity;
    }

    @Override
    public final void onNextAction() {
        // Only variant 0 acts here; other variants ignore it.
        switch (this.variant) {
            case 0:
                SplashActivity splashActivity = this.activity;
                splashActivity.navigateToNextScreen();
                break;
        }
    }

    public final void showInterstitialAd() {
        SplashActivity splashActivity = this.activity;
        // The flag is raised even when no ad is then requested; only a variant 1 close clears it
        // here.
        splashActivity.isAwaitingConsent = true;
        if (!splashActivity.isConsentChecked) {
            // A variant 1 callback is what lets the close and show-failure paths navigate on.
            AdManager.getInstance().showSplashAd(splashActivity, new SplashAdCallback(splashActivity, 1));
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                this.activity.isConsentChecked = true;
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.variant) {
            case 1:
                SplashActivity splashActivity = this.activity;
                splashActivity.isAwaitingConsent = false;
                // On a first launch setEnabled is skipped; navigation still follows.
                if (!splashActivity.isFirstLaunch) {
                    android.support.v4.media.session.AppInstance.get().setEnabled(true);
                }
                Log.d("CALLOFMAINACT", "loadMainActivity() : onAdClosed()");
                splashActivity.navigateToNextScreen();
                break;
        }
    }

    /**
     * A LoadAdError moves nothing on: its callers call onNextAction first, which navigates for
     * variant 0.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * Variant 1 navigates on after an AdError, so a failure here never leaves the splash screen
     * waiting; for variant 0 the onNextAction its callers call first has already done so.
     */
    @Override
    public final void onAdFailedToShow(AdError adError) {
        SplashActivity splashActivity = this.activity;
        switch (this.variant) {
            case 0:
                return;
            default:
                Log.d("SPLASH_FLOW", "onAdFailedToShow: " + adError);
                splashActivity.navigateToNextScreen();
                return;
        }
    }
}
