package com.google.ads.mediation;

import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.appevents.NativeAdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import app.ads.AppOpenAdManager;
import app.ads.FallbackLoadCallback;
import app.ads.HighFloorLoadCallback;
import app.ads.InterstitialLoadCallback;
import dialogs.LoadingDialog;

/**
 * Show events of an interstitial, by kind:
 * 1 splash interstitial as loaded (owner InterstitialLoadCallback mode 0),
 * 2 in-app interstitial (owner InterstitialLoadCallback mode 1),
 * 3 in-app high-floor interstitial (owner HighFloorLoadCallback),
 * 4 in-app fallback interstitial (owner FallbackLoadCallback mode 0),
 * 5 splash interstitial at show time (owner AdManager, extra the splash callback).
 * Each one closes the loading dialog, drops the shown ad, clears the app-open manager's
 * interstitial flags and hands the event to the flow's callback.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public FullScreenCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    private AdManager adManager() {
        switch (kind) {
            case 1:
            case 2:
                return ((InterstitialLoadCallback) owner).adManager;
            case 3:
                return ((HighFloorLoadCallback) owner).adManager;
            case 4:
                return ((HighFloorLoadCallback) ((FallbackLoadCallback) owner).target).adManager;
            default:
                return (AdManager) owner;
        }
    }

    private NativeAdCallback listener() {
        switch (kind) {
            case 1:
            case 2:
                return ((InterstitialLoadCallback) owner).callback;
            case 3:
                return ((HighFloorLoadCallback) owner).listener;
            case 4:
                return ((HighFloorLoadCallback) ((FallbackLoadCallback) owner).target).listener;
            default:
                return (NativeAdCallback) extra;
        }
    }

    // The ad is over (closed or not shown): nothing of it may stay on screen or block app-open.
    private void finish() {
        AdManager manager = adManager();
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            try {
                manager.loadingDialog.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
        LoadingDialog.dismissShowing();
        // The splash ad lives on the manager; a shown interstitial cannot be shown again.
        if (kind == 1 || kind == 5) manager.interstitialAd = null;
        AppOpenAdManager appOpen = AppOpenAdManager.getInstance();
        appOpen.interstitialShowing = false;
        appOpen.isLoadingInterstitial = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AdFlow", "interstitial shown (kind " + kind + ")");
        AppOpenAdManager.getInstance().interstitialShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdFlow", "interstitial closed (kind " + kind + ")");
        finish();
        listener().onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.d("AdFlow", "interstitial failed to show (kind " + kind + "): " + adError.getMessage());
        finish();
        NativeAdCallback listener = listener();
        // The splash flow goes on first, as on the other splash failure paths.
        if (kind == 1 || kind == 5) listener.onNextAction();
        listener.onAdFailedToShow(adError);
    }

    @Override
    public void onAdClicked() {
        listener().onAdClicked();
    }

    @Override
    public void onAdImpression() {
        listener().onAdImpression();
    }
}
