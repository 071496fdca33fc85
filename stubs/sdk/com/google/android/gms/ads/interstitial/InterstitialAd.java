// Stand-in for Google Mobile Ads' InterstitialAd (not served on Maven Central): load hands a blank ad to
// the callback on the main looper (or the failure, when MobileAds.failNextLoads asked for one); show
// reports shown, impression and a paid event, then dismissed (the user closing it), each on the main
// looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean fail = MobileAds.takeLoadFailure();
        MobileAds.postToMain(() -> {
            if (fail) {
                callback.onAdFailedToLoad(MobileAds.noFillError());
            } else {
                callback.onAdLoaded(new Blank(adUnitId));
            }
        });
    }

    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void setImmersiveMode(boolean immersiveMode);

    public abstract void show(Activity activity);

    private static final class Blank extends InterstitialAd {
        private final String adUnitId;
        private final ResponseInfo responseInfo = ResponseInfo.zza();
        private FullScreenContentCallback fullScreenContentCallback;
        private OnPaidEventListener onPaidEventListener;

        Blank(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return fullScreenContentCallback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            fullScreenContentCallback = callback;
        }

        @Override
        public OnPaidEventListener getOnPaidEventListener() {
            return onPaidEventListener;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            onPaidEventListener = listener;
        }

        @Override
        public void setImmersiveMode(boolean immersiveMode) {
        }

        // The callbacks are read when each event fires, as the SDK does.
        @Override
        public void show(Activity activity) {
            MobileAds.postToMain(() -> {
                FullScreenContentCallback cb = fullScreenContentCallback;
                if (cb != null) {
                    cb.onAdShowedFullScreenContent();
                    cb.onAdImpression();
                }
                if (onPaidEventListener != null) {
                    onPaidEventListener.onPaidEvent(AdValue.zza(AdValue.PrecisionType.ESTIMATED, "USD", 1000L));
                }
                MobileAds.postToMain(() -> {
                    FullScreenContentCallback end = fullScreenContentCallback;
                    if (end != null) end.onAdDismissedFullScreenContent();
                });
            });
        }
    }
}
