// Stand-in for Google Mobile Ads' AdView (not served on Maven Central): a FrameLayout whose loadAd fills
// it with a blank view of the ad size and reports loaded, impression and a paid event on the main looper
// (or the failure, when MobileAds.failNextLoads asked for one).
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        }, () -> {
            responseInfo = ResponseInfo.zza();
            removeAllViews();
            AdSize size = adSize != null ? adSize : AdSize.BANNER;
            View blank = new View(getContext());
            addView(blank, new LayoutParams(size.getWidthInPixels(getContext()), size.getHeightInPixels(getContext())));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
            // The listener is read after onAdLoaded, where the app attaches it.
            if (onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(AdValue.zza(AdValue.PrecisionType.ESTIMATED, "USD", 1000L));
            }
        });
    }
}
