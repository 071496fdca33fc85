package onboarding

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ads.AdManager
import com.google.android.gms.ads.nativead.NativeAdView
import nativead.NativeAd2

/** Puts a loaded native ad on screen where the caller handles the placeholder itself. */
object NativeAdManager {

    /**
     * Inflates the ad's layout into [container] (in place of anything there) and fills it from
     * the ad. Nothing happens without an activity or container, or once the activity is going away.
     */
    fun populatePlainNativeView(activity: Activity?, ad: NativeAd2, container: FrameLayout?) {
        if (activity == null || container == null) return
        if (activity.isFinishing || activity.isDestroyed) return
        try {
            val inflated = LayoutInflater.from(activity).inflate(ad.layoutId, container, false)
            // The ad's layout is a NativeAdView, or is wrapped in one.
            val adView = inflated as? NativeAdView ?: NativeAdView(activity).also { it.addView(inflated) }
            AdManager.populateNativeAdView(ad.nativeAd, adView)
            container.removeAllViews()
            container.addView(adView)
            container.visibility = View.VISIBLE
        } catch (e: RuntimeException) {
            Log.e("ADS_MANAGER", "populatePlainNativeView failed", e)
            container.visibility = View.GONE
        }
    }
}
