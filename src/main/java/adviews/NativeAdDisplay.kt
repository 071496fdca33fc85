package adviews

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ads2.AdHelper
import com.facebook.shimmer.ShimmerFrameLayout
import nativead.NativeAd2

/** The onboarding's name for [AdHelper.showNativeAd]. */
object NativeAdDisplay {

    @JvmStatic
    fun showNativeAd(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        observer: MutableLiveData<NativeAd2?>,
        layoutAdNative: FrameLayout,
        nativeShimmer: ShimmerFrameLayout
    ) = AdHelper.showNativeAd(activity, lifecycleOwner, observer, layoutAdNative, nativeShimmer)
}
