package com.facebook.appevents;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dalrorex.video.chat.model.loginsignup.ApiErrorResponse;
import com.google.gson.Gson;

import app.ads.AppOpenAdManager;
import emoji.EmojiFontConfig;

/** Small static helpers of the app's ad flow and API error handling. */
public final class AppHelpers {

    private AppHelpers() {
    }

    /**
     * Runs before an in-app interstitial is requested: when an app-open ad is on screen or was
     * closed moments ago, the interstitial is skipped, so two full-screen ads never come back to
     * back.
     */
    public static void skipInterstitialAfterAppOpen(Activity activity) {
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        if (AppOpenAdManager.isShowingAd || manager.dismissedRecently()) {
            manager.skipNextInterstitial = true;
            Log.d("AppOpenManager", "app-open ad just shown, skip the interstitial on "
                    + activity.getClass().getSimpleName());
        }
    }

    /**
     * Library code (emoji2's default config lookup): the font-provider
     * config for downloadable emoji fonts. The app ships no provider, so there is none.
     */
    public static EmojiFontConfig emojiFontConfig(Context context) {
        return null;
    }

    /** The server's error body as an ApiErrorResponse, or null when it is not one. */
    public static ApiErrorResponse parseApiError(String json) {
        try {
            ApiErrorResponse response = new Gson().fromJson(json, ApiErrorResponse.class);
            // Gson leaves non-null Kotlin fields null when the keys are missing.
            if (response == null || response.getMessage() == null) return null;
            return response;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
