/*
 * Completion callback passed with an interstitial ad. Index 0 preloads the account native ad and
 * shows pager page 2, and index 1 returns to page 0. Any other index posts MainActivityRunnable
 * index 1 onto the UI thread.
 */
package app.listeners

import ads.NativeAdPreloader
import com.dalrorex.video.chat.activities.MainActivity

class MainActivityLambda(
    private val activity: MainActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            when (index) {
                0 -> {
                    NativeAdPreloader.preloadNativeAccount(activity)
                    binding.viewPager.setCurrentItem(2)
                    updateTabs(2)
                }

                1 -> {
                    binding.viewPager.setCurrentItem(0)
                    updateTabs(0)
                }

                else -> {
                    activity.runOnUiThread(MainActivityRunnable(activity, 1))
                }
            }
        }
    }
}
