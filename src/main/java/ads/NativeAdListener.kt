package ads

import android.app.Activity
import android.util.Log
import com.facebook.appevents.i_2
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
    private val adKey: String,
    private val viewPagerKey: String,
    private val nativeLayoutKey: String?,
    private val onLoaded: (Any?) -> Unit,
    private val onFailed: (Any?) -> Unit
) : i_2(0) {

    // Native ad loaded
    override fun z(nativeAd: NativeAd2) {
        Log.d("ADS_MANAGER", "[NativeAd][$adKey] → onAdLoaded")
        onLoaded.invoke(nativeAd)
    }

    // Ad failed to load
    override fun u(p0: LoadAdError?) {
        // p0 may be null; the message then logs as null and onFailed receives null.
        Log.w("ADS_MANAGER", "[NativeAd][$adKey] → onAdFailedToLoad: ${p0?.message}")
        onFailed.invoke(p0)
    }

    // Ad clicked
    override fun s() {
        Log.d("ADS_MANAGER", "[NativeAd][$adKey] → Ad clicked")
        // Request the native ad again after a click
        AdHelper.loadNativeAd(
            layoutId,
            activity,
            adKey,
            viewPagerKey,
            nativeLayoutKey,
            onLoaded,
            onFailed
        )
    }
}
