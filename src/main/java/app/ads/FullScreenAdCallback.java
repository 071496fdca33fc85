/*
 * One full-screen callback serves several owner classes. The type value selects both the cast
 * applied to owner and what each event does. Type 0 expects an AppOpenAd, 1 an AppOpenAdManager, 2
 * to 4 the matching event forwarders, and 5 an AdEventForwarderBanner. Most owner-specific
 * branches pass show, impression, click and close events on to the owner's listener. Type 1
 * instead resets the app-open manager's state and fetches the next ad after dismissal. A type that
 * does not match its owner's class throws ClassCastException when the cast runs.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adapters.AdEventForwarderBanner;
import adapters.AdEventForwarderRewarded;
import analytics.AdAnalytics;
import mediation.AdEventForwarder;
import mediation.AdEventForwarderInterstitial;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Its runtime class must match the cast that type selects in each callback.
     */
    public final Object owner;
    public final int type;

    public FullScreenAdCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                break;
            // The loading dialog is dismissed only when the activity is still alive and the dialog
            // is showing. The dismiss itself is guarded in case the window has already gone.
            case 1:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                if (appOpenAdManager.currentActivity != null && !appOpenAdManager.currentActivity.isDestroyed() && appOpenAdManager.loadingDialog != null && appOpenAdManager.loadingDialog.isShowing()) {
                    Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                    try {
                        appOpenAdManager.loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The failed ad is dropped and both showing flags are reset, so a later attempt
                // starts clean.
                appOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowingAd = false;
                appOpenAdManager.updateAdState(false);
                break;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdEventForwarder)owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdEventForwarderInterstitial)owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdEventForwarderRewarded)owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 5:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdEventForwarderBanner)owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        // Type 5 has no case of its own and reaches the listener through this default branch. So
        // does any unlisted value, and the banner cast then fails for owners of other classes.
        switch (type) {
            default:
                super.onAdImpression();
                ((AdEventForwarderBanner) owner).listener.onAdImpression();
                break;
            // For type 0, the owner is the AppOpenAd itself, so its unit id can be logged
            // directly.
            case 0:
                super.onAdImpression();
                Log.e("AppOpenManager", "fetchAd onAdImpression");
                Log.e("AppOpenManager", "fetchAd onAdImpression ID : " + ((AppOpenAd) owner).getAdUnitId());
                break;
            // Type 1 records nothing extra on impression. For type 1, clicks are logged in
            // onAdClicked.
            case 1:
                super.onAdImpression();
                break;
            case 2:
                super.onAdImpression();
                ((AdEventForwarder)owner).listener.onAdImpression();
                break;
            case 3:
                super.onAdImpression();
                ((AdEventForwarderInterstitial)owner).listener.onAdImpression();
                break;
            case 4:
                super.onAdImpression();
                ((AdEventForwarderRewarded)owner).listener.onAdImpression();
                break;
        }
    }

    @Override
    public void onAdClicked() {
        switch (type) {
            default:
                super.onAdClicked();
                break;
            case 1:
                super.onAdClicked();
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                // A click is sent to analytics only while an activity is tracked, since logAdClick
                // needs one.
                if (appOpenAdManager.currentActivity != null) {
                    AdAnalytics.logAdClick(appOpenAdManager.currentActivity, appOpenAdManager.adUnitId);
                }
                break;
            case 2:
                super.onAdClicked();
                ((AdEventForwarder) owner).listener.onAdClicked();
                break;
            case 3:
                super.onAdClicked();
                ((AdEventForwarderInterstitial) owner).listener.onAdClicked();
                break;
            case 4:
                super.onAdClicked();
                ((AdEventForwarderRewarded) owner).listener.onAdClicked();
                break;
            case 5:
                super.onAdClicked();
                ((AdEventForwarderBanner) owner).listener.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (type) {
            default:
                super.onAdDismissedFullScreenContent();
                break;
            case 1:
                // Dismissal drops the ad and clears the showing flags, then calls fetchAd so that
                // the next app-open ad starts loading at once.
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.adDismissed = true;
                Log.e("qqqqq", "onAdDismissedFullScreenContent  => " + appOpenAdManager.showState);
                Log.e("qqqqq", "onAdDismissedFullScreenContent f => null");

                AdManager.getInstance();
                System.currentTimeMillis();
                AdManager.getInstance();
                AppOpenAdManager.isShowingAd = false;
                appOpenAdManager.updateAdState(false);
                appOpenAdManager.fetchAd();
                break;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((AdEventForwarder) owner).listener.onAdClosed();
                break;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((AdEventForwarderInterstitial) owner).listener.onAdClosed();
                break;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((AdEventForwarderRewarded) owner).listener.onAdClosed();
                break;
            case 5:
                super.onAdDismissedFullScreenContent();
                ((AdEventForwarderBanner) owner).listener.onAdClosed();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (type) {
            default:
                super.onAdShowedFullScreenContent();
                break;
            case 1:
                // isShowingAd is static, so all AppOpenAdManager instances share it.
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                AppOpenAdManager.isShowingAd = true;
                // The reference is dropped as soon as showing starts, so later checks find no ad
                // ready.
                appOpenAdManager.appOpenAd = null;
                break;
            case 2:
                super.onAdShowedFullScreenContent();
                ((AdEventForwarder) owner).listener.onAdOpened();
                break;
            case 3:
                super.onAdShowedFullScreenContent();
                ((AdEventForwarderInterstitial) owner).listener.onAdOpened();
                break;
            case 4:
                super.onAdShowedFullScreenContent();
                ((AdEventForwarderRewarded) owner).listener.onAdOpened();
                break;
            case 5:
                super.onAdShowedFullScreenContent();
                ((AdEventForwarderBanner) owner).listener.onAdOpened();
                break;
        }
    }
}
