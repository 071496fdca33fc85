/*
 * First stage of a two-step native ad load, whose results from the priority request go straight to
 * a NativeAdHandler. When that request fails, it starts a second load for adUnitId through
 * AdManager's shared instance. It wraps itself in an AlternateNativeListener inside a
 * NativeLoadListener, so the handler receives the fallback's outcome instead of the first failure.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

import com.facebook.appevents.NativeAdCallback;

import ads.NativeAdHandler;

import nativead.NativeAd2;

public final class PriorityNativeListener extends NativeAdCallback {
    public final NativeAdHandler delegate;
    public final Activity activity;
    public final String adUnitId;
    /**
     * Passed on to the fallback NativeLoadListener, so the fallback ad is tagged with the same
     * layout id.
     */
    public final int layoutId;

    public PriorityNativeListener(AdManager adManager, NativeAdHandler nativeAdHandler, Activity activity, String adUnitId, int layoutId) {
        super(0);
        this.delegate = nativeAdHandler;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.layoutId = layoutId;
    }

    @Override
    public final void onAdClicked() {
        Log.d("Example-Apps", "Native ad clicked: 2");
        this.delegate.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = loadAdError.getMessage();
        Log.e("Example-Apps", "onAdFailedToLoad: loadAdNativeLanguageAlternate priority - " + message);
        // Priority ID failed: fall back to the normal ID
        AlternateNativeListener alternateNativeListener = new AlternateNativeListener(this, 0);
        AdManager adManager = AdManager.getInstance();
        adManager.loadNative(this.activity, this.adUnitId, new NativeLoadListener(alternateNativeListener, this.layoutId, 0));
    }

    @Override
    public final void onNativeAdLoaded(NativeAd2 nativeAd2) {
        Log.d("Example-Apps", "onNativeAdLoaded: loadAdNativeLanguageAlternate priority");
        this.delegate.onNativeAdLoaded(nativeAd2);
    }
}
