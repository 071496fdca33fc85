package com.facebook.appevents;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHandler;
import nativead.NativeAd2;

/**
 * Base of every ad-flow callback (splash, in-app interstitial, native loads). Subclasses override
 * the events they react to; an event nobody overrides is a no-op.
 */
public class NativeAdCallback implements NativeAdHandler {

    /** The app's callbacks all pass kind 0. */
    public NativeAdCallback(int kind) {
    }

    /** Go on with the flow. */
    public void onNextAction() {
    }

    @Override
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdImpression() {
    }

    /** The splash interstitial is about to be shown. */
    public void onAdShowing() {
    }

    public void onInterstitialLoaded(InterstitialAd ad) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd2 nativeAd) {
    }

    /** A raw native ad from the ads SDK; the load listeners wrap it with its layout. */
    public void onNativeAdReceived(NativeAd nativeAd) {
    }
}
