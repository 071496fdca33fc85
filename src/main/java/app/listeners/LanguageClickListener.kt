/*
 * Handles clicks on the language screen. Index 0 simply closes the screen; any other index applies
 * the activity's selected languageCode. When a code is selected, it stores the code and its
 * display name in preferences and switches the locale of the activity's resources. It then either
 * reopens SettingActivity, when the screen came from settings, or moves on to onboarding. When no
 * code is selected, it only shows a toast asking for a selection.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import ads.NativeAdPreloader
import app.ads.AdHelper
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.LanguageActivity
import com.dalrorex.video.chat.activities.OnboardingActivity
import com.dalrorex.video.chat.activities.SettingActivity
import java.util.Locale

class LanguageClickListener(
    private val activity: LanguageActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                activity.finish()
            }
            else -> {
                val selectedLanguageCode = activity.languageCode
                if (!selectedLanguageCode.isNullOrEmpty()) {

                    // Preload only when not opened from settings
                    if (!activity.fromSettings) {
                        // Only the onboarding path preloads this native ad; the settings path
                        // skips it.
                        NativeAdPreloader.preloadNativeFullscreenOne(activity)
                    }

                    // When preferences is null, both preference writes are skipped silently, but
                    // the locale change below still runs.
                    activity.preferences?.putString("language_code", selectedLanguageCode)
                    val resources = activity.resources
                    val dm = resources.displayMetrics
                    val conf = resources.configuration
                    // The code is lowercased before the Locale is built, so "FR" becomes "fr".
                    conf.setLocale(Locale(selectedLanguageCode.lowercase(Locale.getDefault())))
                    resources.updateConfiguration(conf, dm)

                    AdHelper.setAppLocale(activity, selectedLanguageCode)

                    // Falls back to "English" when no entry in languages matches the code, so a
                    // display name is always stored.
                    val selectedLanguageName =
                        activity.languages
                            .find { it.languageCode == selectedLanguageCode }
                            ?.languageName ?: "English"

                    activity.preferences?.putString("language_name", selectedLanguageName)

                    if (activity.fromSettings) {
                        // Any live SettingActivity held by the application is finished first, so
                        // the fresh one started next replaces it instead of stacking on top of it.
                        MyApplication.instance.settingActivity.let { settingActivity ->
                            if (settingActivity != null && !settingActivity.isFinishing && !settingActivity.isDestroyed) {
                                settingActivity.finish()
                            }
                        }
                        activity.startActivity(Intent(activity, SettingActivity::class.java))
                        activity.finish()
                    } else {
                        MyApplication.instance.logFirebaseEvent(Bundle(), "lfo_click_next")
                        activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                        activity.finish()
                    }
                } else {
                    Toast
                        .makeText(
                            activity,
                            activity.getString(R.string.plase_select_language),
                            Toast.LENGTH_SHORT,
                        ).show()
                }
            }
        }
    }
}
