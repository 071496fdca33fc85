package com.facebook.appevents;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.ads.AppOpenAdManager;

/**
 * Process-wide ad state that the screens share, and the hook each screen runs in onResume.
 */
public final class ResumeHandler {

    /**
     * Last interstitial event: "AdClick" from the start of an in-app interstitial (and on its
     * click) until it closes or fails, "AdClose" after. While it is "AdClick" the app-open ad does
     * not show on return to the app.
     */
    public static String lastAdEvent = "AdClose";

    /** The onboarding page on screen (a new Fragment once onboarding is left). */
    public static Fragment onboardingPage;

    private ResumeHandler() {
    }

    /**
     * On every screen resume: once no interstitial is on its way, the app-open manager's
     * interstitial flags are cleared, and a click mark left by a flow that never closed is dropped,
     * so app-open ads on later returns are not blocked for good.
     */
    public static void onResume(Activity activity) {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        if ("AdClick".equals(lastAdEvent)) {
            if (!manager.isLoadingInterstitial && !manager.interstitialShowing) {
                lastAdEvent = "AdClose";
            }
        } else {
            manager.isLoadingInterstitial = false;
            manager.interstitialShowing = false;
        }
        Log.d("ResumeHandler", "resumed " + activity.getClass().getSimpleName() + ", last ad event " + lastAdEvent);
    }
}
