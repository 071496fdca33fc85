package onboarding

import com.dalrorex.video.chat.MyApplication
import prefs.PreferenceHelper

/**
 * Flags of the onboarding's fullscreen native-ad pages, kept in the app's preferences: each is set
 * to false once its page has received an ad to show.
 */
object AppPrefs {
    const val KEY_FEATURE_NATIVE_AD_ONE_SHOW = "is_feature_native_ad_one_show"
    const val KEY_FEATURE_NATIVE_AD_TWO_SHOW = "is_feature_native_ad_two_show"

    private fun prefs() = PreferenceHelper.getInstance(MyApplication.instance)

    fun setIsFeatureNativeAdOneShow(show: Boolean) {
        prefs().putBoolean(KEY_FEATURE_NATIVE_AD_ONE_SHOW, show)
    }

    fun setIsFeatureNativeAdTwoShow(show: Boolean) {
        prefs().putBoolean(KEY_FEATURE_NATIVE_AD_TWO_SHOW, show)
    }
}
