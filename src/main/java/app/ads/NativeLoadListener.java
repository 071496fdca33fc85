/*
 * Sits between a native ad request and the next listener in a chain and turns the raw SDK NativeAd
 * into a NativeAd2. PriorityNativeListener builds one in mode 0 around an AlternateNativeListener,
 * so the fallback request's events reach that listener. The mode also sets the call path: mode 0
 * calls the delegate as a plain NativeAdCallback, and other modes call it through NativeAdHandler.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import com.facebook.appevents.NativeAdCallback;

import ads.NativeAdHandler;

import nativead.NativeAd2;

/**
 * Wraps each received NativeAd with its layout id into a NativeAd2. Mode 0 forwards every event. Other
 * modes cast delegate to NativeAdHandler and drop show failures and impressions.
 */
public final class NativeLoadListener extends NativeAdCallback {
    public final int mode;
    public final NativeAdCallback delegate;
    /**
     * Copied into each NativeAd2 this listener creates and read nowhere else.
     */
    public final int layoutId;

    // mode 0: generic delegate, otherwise the delegate is a NativeAdHandler
    public NativeLoadListener(NativeAdCallback delegate, int layoutId, int mode) {
        super(0);
        this.mode = mode;
        this.delegate = delegate;
        this.layoutId = layoutId;
    }

    private final void onShowError(AdError adError) {
    }

    @Override
    public final void onNativeAdReceived(NativeAd nativeAd) {
        switch (this.mode) {
            case 0:
                // layoutId travels with the ad, so the receiver can tell which request produced
                // it.
                NativeAd2 nativeAd2 = new NativeAd2(this.layoutId, nativeAd);
                this.delegate.onNativeAdLoaded(nativeAd2);
                return;
            // Outside mode 0 the wrapped ad goes through the NativeAdHandler cast, so delegate
            // must be that type.
            default:
                ((NativeAdHandler) this.delegate).onNativeAdLoaded(new NativeAd2(this.layoutId, nativeAd));
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                // Mode 0 logs the click before forwarding it; the handler branch forwards without
                // logging.
                Log.d("Example-Apps", "Native ad clicked: 3");
                this.delegate.onAdClicked();
                return;
            default:
                ((NativeAdHandler) this.delegate).onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                this.delegate.onAdFailedToLoad(loadAdError);
                return;
            default:
                ((NativeAdHandler) this.delegate).onAdFailedToLoad(loadAdError);
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        switch (this.mode) {
            case 0:
                this.delegate.onAdFailedToShow(adError);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.mode) {
            case 0:
                this.delegate.onAdImpression();
                return;
            default:
                return;
        }
    }
}
