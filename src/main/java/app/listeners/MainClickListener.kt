/*
 * Dispatches MainActivity clicks by index. Index 3 switches the pager to page 1, index 1 logs an
 * event and opens settings with a slide animation, and index 0 preloads a native ad and opens
 * profile editing. Index 2 (home) and any other index (account) first restyle the top and bottom
 * bars and swap the tab indicators. They then show an interstitial whose MainActivityLambda
 * callback moves the pager, so the bar styling changes immediately while the page changes only
 * after the ad step.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import ads.NativeAdPreloader
import app.ads.AdHelper
import com.dalrorex.video.chat.MyApplication
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.EditProfileActivity
import com.dalrorex.video.chat.activities.MainActivity
import com.dalrorex.video.chat.activities.SettingActivity

class MainClickListener(
    private val activity: MainActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            when (index) {
                3 -> {
                    binding.viewPager.setCurrentItem(1)
                    updateTabs(1)
                }

                1 -> {
                    MyApplication.instance.logFirebaseEvent(Bundle(), "home_click_settings")
                    startActivity(Intent(this, SettingActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                }

                0 -> {
                    NativeAdPreloader.preloadNativeEditProfile(activity)
                    startActivity(Intent(this, EditProfileActivity::class.java))
                }

                2 -> {
                    with(activity) {
                        // Clearing the backgrounds undoes the black_09 colour that the account
                        // branch sets, so the bars alternate between these two looks.
                        binding.topBar.background = null
                        binding.bottomBar.background = null

                        binding.homeIndicator.visibility = View.VISIBLE
                        binding.accountIndicator.visibility = View.GONE
                    }
                    // Both tab branches pass the same ad unit strings; only the lambda index
                    // differs. Index 1 returns the pager to page 0, and index 0 goes to page 2.
                    AdHelper.showInterstitialAd(
                        activity,
                        getString(R.string.inter_home),
                        getString(R.string.inter_home_high),
                        MainActivityLambda(activity, 1),
                    )
                }

                else -> {
                    MyApplication.instance.logFirebaseEvent(Bundle(), "home_click_account")

                    with(activity) {
                        binding.homeIndicator.visibility = View.GONE
                        binding.accountIndicator.visibility = View.VISIBLE

                        binding.topBar.setBackgroundColor(getColor(R.color.black_09))
                        binding.bottomBar.setBackgroundColor(getColor(R.color.black_09))
                    }
                    AdHelper.showInterstitialAd(
                        activity,
                        getString(R.string.inter_home),
                        getString(R.string.inter_home_high),
                        MainActivityLambda(activity, 0),
                    )
                }
            }
        }
    }
}
