package ads;

import com.google.android.gms.ads.LoadAdError;

import nativead.NativeAd2;

/**
 * The native-ad side of the ad callback base (com.facebook.appevents.NativeAdCallback implements
 * it): what a native load reports to the screen that asked for it.
 */
public interface NativeAdHandler {
    void onNativeAdLoaded(NativeAd2 nativeAd);

    void onAdFailedToLoad(LoadAdError error);

    void onAdClicked();
}
