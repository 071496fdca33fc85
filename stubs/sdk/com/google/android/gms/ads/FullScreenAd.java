// What the AppOpenAd and InterstitialAd stand-ins share (Google Mobile Ads is not served on Maven Central):
// load hands the blank ad to the callback on the main looper (or the failure, when MobileAds.failNextLoads
// asked for one); show reports shown, impression and a paid event, then dismissed (the user closing it),
// each on the main looper.
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public abstract class FullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = ResponseInfo.zza();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <AdT> void load(AdT ad, AdLoadCallback<AdT> callback) {
        MobileAds.load(callback::onAdFailedToLoad, () -> callback.onAdLoaded(ad));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    // The callbacks are read when each event fires, as the SDK does.
    public void show(Activity activity) {
        Task.MAIN.execute(() -> {
            FullScreenContentCallback cb = fullScreenContentCallback;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(AdValue.zza(AdValue.PrecisionType.ESTIMATED, "USD", 1000L));
            }
            Task.MAIN.execute(() -> {
                FullScreenContentCallback end = fullScreenContentCallback;
                if (end != null) end.onAdDismissedFullScreenContent();
            });
        });
    }
}
