package com.facebook.appevents;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdHandler;
import nativead.NativeAd2;

/**
 * Base of every ad-flow callback (splash, in-app interstitial, native loads). Each event has two
 * names: subclasses override one of them (the readable name or the short one) and callers call
 * either, so each name hands on to the other. A per-event flag stops the hand-on when neither is
 * overridden, which makes an event nobody overrides a no-op.
 *
 * A = onNextAction (go on with the flow), s = onAdClicked, t = onAdClosed, u = onAdFailedToLoad,
 * v = onAdFailedToShow, y = onInterstitialLoaded, z = onNativeAdLoaded.
 */
public class NativeAdCallback implements NativeAdHandler {
    private static final int NEXT = 1, CLICK = 2, CLOSE = 4, LOAD_FAIL = 8, SHOW_FAIL = 16,
            INTERSTITIAL = 32, NATIVE = 64;

    // Events whose other name is running on this object right now.
    private int relaying;

    /** The app's callbacks all pass kind 0. */
    public NativeAdCallback(int kind) {
    }

    private boolean enter(int event) {
        if ((relaying & event) != 0) return false;
        relaying |= event;
        return true;
    }

    private void leave(int event) {
        relaying &= ~event;
    }

    public void A() {
        if (!enter(NEXT)) return;
        try { onNextAction(); } finally { leave(NEXT); }
    }

    public void onNextAction() {
        if (!enter(NEXT)) return;
        try { A(); } finally { leave(NEXT); }
    }

    public void s() {
        if (!enter(CLICK)) return;
        try { onAdClicked(); } finally { leave(CLICK); }
    }

    @Override
    public void onAdClicked() {
        if (!enter(CLICK)) return;
        try { s(); } finally { leave(CLICK); }
    }

    public void t() {
        if (!enter(CLOSE)) return;
        try { onAdClosed(); } finally { leave(CLOSE); }
    }

    public void onAdClosed() {
        if (!enter(CLOSE)) return;
        try { t(); } finally { leave(CLOSE); }
    }

    public void u(LoadAdError error) {
        if (!enter(LOAD_FAIL)) return;
        try { onAdFailedToLoad(error); } finally { leave(LOAD_FAIL); }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (!enter(LOAD_FAIL)) return;
        try { u(error); } finally { leave(LOAD_FAIL); }
    }

    public void v(AdError error) {
        if (!enter(SHOW_FAIL)) return;
        try { onAdFailedToShow(error); } finally { leave(SHOW_FAIL); }
    }

    public void onAdFailedToShow(AdError error) {
        if (!enter(SHOW_FAIL)) return;
        try { v(error); } finally { leave(SHOW_FAIL); }
    }

    public void onAdImpression() {
    }

    /** The splash interstitial is about to be shown. */
    public void x() {
    }

    public void y(InterstitialAd ad) {
        if (!enter(INTERSTITIAL)) return;
        try { onInterstitialLoaded(ad); } finally { leave(INTERSTITIAL); }
    }

    public void onInterstitialLoaded(InterstitialAd ad) {
        if (!enter(INTERSTITIAL)) return;
        try { y(ad); } finally { leave(INTERSTITIAL); }
    }

    public void z(NativeAd2 nativeAd) {
        if (!enter(NATIVE)) return;
        try { onNativeAdLoaded(nativeAd); } finally { leave(NATIVE); }
    }

    @Override
    public void onNativeAdLoaded(NativeAd2 nativeAd) {
        if (!enter(NATIVE)) return;
        try { z(nativeAd); } finally { leave(NATIVE); }
    }

    /** A raw native ad from the ads SDK; the load listeners wrap it with its layout. */
    public void onNativeAdReceived(NativeAd nativeAd) {
    }
}
