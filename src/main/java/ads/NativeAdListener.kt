package ads

import android.app.Activity
import android.util.Log
import com.facebook.appevents.NativeAdCallback
import com.google.android.gms.ads.LoadAdError
import app.ads.AdHelper
import nativead.NativeAd2

/**
 * Every click starts a fresh load with the same keys and callbacks, so onLoaded or onFailed can
 * fire again after each click.
 */
class NativeAdListener(
    private val layoutId: Int,
    private val activity: Activity,
    private val onOffTag: String,
    private val adUnitId: String,
    private val highFloorAdId: String?,
    private val onLoaded: (Any?) -> Unit,
    private val onFailed: (Any?) -> Unit
) : NativeAdCallback(0) {

    // Native ad loaded
    override fun onNativeAdLoaded(nativeAd: NativeAd2) {
        Log.d("ADS_MANAGER", "[NativeAd][$onOffTag] → onAdLoaded")
        onLoaded.invoke(nativeAd)
    }

    // Ad failed to load
    override fun onAdFailedToLoad(error: LoadAdError?) {
        // error may be null; the message then logs as null and onFailed receives null.
        Log.w("ADS_MANAGER", "[NativeAd][$onOffTag] → onAdFailedToLoad: ${error?.message}")
        onFailed.invoke(error)
    }

    // Ad clicked
    override fun onAdClicked() {
        Log.d("ADS_MANAGER", "[NativeAd][$onOffTag] → Ad clicked")
        // Request the native ad again after a click
        AdHelper.loadNativeAd(
            layoutId,
            activity,
            onOffTag,
            adUnitId,
            highFloorAdId,
            onLoaded,
            onFailed
        )
    }
}
