/*
 * Bridges AdMob AdListener events for one native ad request to a NativeAdCallback. A click is
 * logged with the ad unit id, forwarded, and recorded in AdAnalytics. A load failure is logged
 * with its code and message and then forwarded. An impression is forwarded when a callback is
 * present.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.facebook.appevents.NativeAdCallback;

import analytics.AdAnalytics;

public final class NativeAdListener extends AdListener {
    public final NativeAdCallback callback;
    public final String adUnitId;
    public final Context context;

    public NativeAdListener(AdManager adManager, NativeAdCallback nativeAdCallback, String adUnitId, Context context) {
        this.callback = nativeAdCallback;
        this.adUnitId = adUnitId;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        String adUnitId = this.adUnitId;
        Log.d("Example-Apps", "Native ad clicked: " + adUnitId);
        this.callback.onAdClicked();
        AdAnalytics.logAdClick(this.context, adUnitId);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("Example-Apps", "Ad failed to load: " + loadAdError.getCode() + ", " + loadAdError.getMessage());
        this.callback.onAdFailedToLoad(loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        NativeAdCallback nativeAdCallback = this.callback;
        // Only impressions check callback for null. Clicks and failures call it directly, so a
        // null callback fails on those events.
        if (nativeAdCallback != null) {
            nativeAdCallback.onAdImpression();
        }
    }
}
