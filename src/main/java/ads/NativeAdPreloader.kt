/*
 * Keeps ten native ad slots as MutableLiveData in a process-wide object, and each preload method
 * asks AdHelper to load one placement into its slot, so a screen can start loading early and
 * observe the slot when it is shown. Ad unit ids are read from string resources through the given
 * activity at call time. Four placements use the default loader with one unit id; the other six
 * also pass a layout resource and a high-floor unit id. Calling a preload again targets the same
 * slot.
 */
package ads

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.dalrorex.video.chat.R
import nativead.NativeAd2
import app.ads.AdHelper

object NativeAdPreloader {

    // Hold preloaded native ads
    val lfo1Ad = MutableLiveData<NativeAd2?>()
    val lfo2Ad = MutableLiveData<NativeAd2?>()
    val onboardingAd = MutableLiveData<NativeAd2?>()
    val onboardingClickAd = MutableLiveData<NativeAd2?>()
    val callHistoryAd = MutableLiveData<NativeAd2?>()
    val accountAd = MutableLiveData<NativeAd2?>()
    val editProfileAd = MutableLiveData<NativeAd2?>()
    val cropPhotoAd = MutableLiveData<NativeAd2?>()
    val fullscreenOneAd = MutableLiveData<NativeAd2?>()
    val fullscreenTwoAd = MutableLiveData<NativeAd2?>()

    // ---------------- Preload Methods ---------------- //

    fun preloadNativeAccount(activity: Activity) {
        // Every preload logs under the same tag, so the order of preload calls can be followed in
        // one log filter.
        Log.d("reloadsAdsNew", "preloadNativeAccount")
        // The default loader takes no layout or high-floor id; the placement tag, target slot and
        // one ad unit id are all it receives.
        AdHelper.loadNativeAdDefault(
            activity,
            "native_account",
            accountAd,
            activity.getString(R.string.native_account)
        )
    }

    /**
     * Declared for FragmentActivity while some siblings take Activity, so callers must hold a
     * FragmentActivity here.
     */
    fun preloadNativeCallHistory(activity: FragmentActivity) {
        Log.d("reloadsAdsNew", "preloadNativeCallHistory")
        AdHelper.loadNativeAdDefault(
            activity,
            "native_call_history",
            callHistoryAd,
            activity.getString(R.string.native_call_history)
        )
    }

    fun preloadNativeCropPhoto(activity: Activity) {
        Log.d("reloadsAdsNew", "preloadNativeCropPhoto")
        AdHelper.loadNativeAdDefault(
            activity,
            "native_crop_photo",
            cropPhotoAd,
            activity.getString(R.string.native_crop_photo)
        )
    }

    fun preloadNativeEditProfile(activity: Activity) {
        Log.d("reloadsAdsNew", "preloadNativeEditProfile")
        AdHelper.loadNativeAdDefault(
            activity,
            "native_edit_profile",
            editProfileAd,
            activity.getString(R.string.native_edit_profile)
        )
    }

    fun preloadNativeFullscreenOne(activity: Activity) {
        Log.d("reloadsAdsNew", "preloadNativeFullscreenOne")
        // Both fullscreen placements use the same full-screen layout and differ only in tag, slot
        // and their pair of unit ids.
        AdHelper.loadNativeAdWithLayout(
            activity,
            "native_full1",
            R.layout.custom_native_full_screen_new_ui,
            fullscreenOneAd,
            activity.getString(R.string.native_full1),
            activity.getString(R.string.native_full1_high)
        )
    }

    fun preloadNativeFullscreenTwo(activity: FragmentActivity) {
        Log.d("reloadsAdsNew", "preloadNativeFullscreenTwo")
        AdHelper.loadNativeAdWithLayout(
            activity,
            "native_full2",
            R.layout.custom_native_full_screen_new_ui,
            fullscreenTwoAd,
            activity.getString(R.string.native_full2),
            activity.getString(R.string.native_full2_high)
        )
    }

    fun preloadNativeLfo1(activity: Activity) {
        Log.d("reloadsAdsNew", "preloadNativeLfo1")
        // The lfo placements share one layout; each passes a normal unit id followed by a
        // high-floor one.
        AdHelper.loadNativeAdWithLayout(
            activity,
            "native_lfo1",
            R.layout.native_ad_layout_labguage,
            lfo1Ad,
            activity.getString(R.string.native_lfo1),
            activity.getString(R.string.native_lfo1_high)
        )
    }

    fun preloadNativeLfo2(activity: Activity) {
        Log.d("reloadsAdsNew", "preloadNativeLfo2")
        AdHelper.loadNativeAdWithLayout(
            activity,
            "native_lfo2",
            R.layout.native_ad_layout_labguage,
            lfo2Ad,
            activity.getString(R.string.native_lfo2),
            activity.getString(R.string.native_lfo2_high)
        )
    }

    fun preloadOnBoardingOne(activity: FragmentActivity) {
        Log.d("reloadsAdsNew", "preloadOnBoardingOne")
        AdHelper.loadNativeAdWithLayout(
            activity,
            "native_onb1",
            R.layout.native_ad_layout_labguage_btn_top,
            onboardingAd,
            activity.getString(R.string.native_onb1),
            activity.getString(R.string.native_onb1_high)
        )
    }

    /**
     * Reuses the tag native_onb1 and the layout of preloadOnBoardingOne but fills a separate slot
     * with the click unit ids, so both onboarding ads can be held at once.
     */
    fun preloadOnBoardingOneClick(activity: FragmentActivity) {
        Log.d("reloadsAdsNew", "preloadOnBoardingOneClick")
        AdHelper.loadNativeAdWithLayout(
            activity,
            "native_onb1",
            R.layout.native_ad_layout_labguage_btn_top,
            onboardingClickAd,
            activity.getString(R.string.native_onb1_click),
            activity.getString(R.string.native_onb1_click_high)
        )
    }
}
