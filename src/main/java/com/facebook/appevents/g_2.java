package com.facebook.appevents;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.ads.AppOpenAdManager;

/**
 * Process-wide ad state that the screens share, and the hook each screen runs in onResume (also
 * called as ResumeHandler.onResume).
 */
public final class g_2 {

    /**
     * Last interstitial event: "AdClick" from the start of an in-app interstitial (and on its
     * click) until it closes or fails, "AdClose" after. While it is "AdClick" the app-open ad does
     * not show on return to the app.
     */
    public static String d = "AdClose";

    /** The onboarding page on screen (a new Fragment once onboarding is left). */
    public static Fragment b;

    private g_2() {
    }

    /**
     * On every screen resume: once no interstitial is on its way, the app-open manager's
     * interstitial flags are cleared, and a click mark left by a flow that never closed is dropped,
     * so app-open ads on later returns are not blocked for good.
     */
    public static void A(Activity activity) {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        if ("AdClick".equals(d)) {
            if (!manager.isLoadingInterstitial && !manager.interstitialShowing) {
                d = "AdClose";
            }
        } else {
            manager.isLoadingInterstitial = false;
            manager.interstitialShowing = false;
        }
        Log.d("ResumeHandler", "resumed " + activity.getClass().getSimpleName() + ", last ad event " + d);
    }

    public static void onResume(Activity activity) {
        A(activity);
    }
}
