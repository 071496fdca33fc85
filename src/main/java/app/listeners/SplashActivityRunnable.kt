/*
 * Runs the splash screen's timed ad sequence, with step choosing the work. Step 0 animates the
 * progress bar and schedules steps 1 to 4 on the main looper, so every later step runs on the main
 * thread. Step 1 shows and loads the banner, and steps 2 and 3 preload native ads. Step 4 either
 * loads the splash interstitial through AdManager with two AdTimeoutTask posts or, when the
 * inter_splash preference is not "1", moves straight to the next screen. The activity's
 * isFirstLaunch decides both whether the native preloads run and which interstitial unit IDs are
 * used.
 */
package app.listeners

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import adconfig.AdConfig
import adinit.AdInitializer
import app.ads.AdManager
import app.ads.AdTimeoutTask
import app.ads.HighIdInterstitialCallback
import app.ads.AdHelper
import prefs.PreferenceHelper
import ads.NativeAdPreloader
import com.dalrorex.video.chat.R
import com.dalrorex.video.chat.activities.SplashActivity
import com.unity3d.services.banners.TaskDispatcher

/**
 * Step 0 starts the progress bar and schedules steps 1 to 4 on the main looper. Each later step
 * loads one kind of ad.
 */
class SplashActivityRunnable(private val splashActivity: SplashActivity, private val step: Int): Runnable {
    override fun run() {
        when(step) {
            0 -> {
                Log.d("adIssueToCheck", "Running on UI thread after UMP consent")

                val progressBar = splashActivity.findViewById<ProgressBar>(R.id.progressIndicator)
                // The bar's max, the animator's range and its duration are all 30000, so the bar
                // reaches its end exactly when the 30-second animation finishes. At the midpoint,
                // 15 s in, progress is 15000.
                progressBar.max = 30000 // Max progress value
                val animator = ValueAnimator.ofInt(0, 30000)
                animator.duration = 30000
                animator.addUpdateListener { animation ->
                    val progress = animation.animatedValue as Int
                    progressBar.progress = progress
                }
                animator.start()

                // Scheduling each ad load with time differences
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashActivityRunnable(
                        splashActivity,
                        1
                    ), 2000
                )

                Handler(Looper.getMainLooper()).postDelayed(
                    SplashActivityRunnable(
                        splashActivity,
                        2
                    ), 3000
                )

                Handler(Looper.getMainLooper()).postDelayed(
                    SplashActivityRunnable(
                        splashActivity,
                        3
                    ), 5000
                )

                // Delays count from step 0: banner at 2 s, native preloads at 3 s and 5 s, and
                // the interstitial last at 7 s.
                Handler(Looper.getMainLooper()).postDelayed(
                    SplashActivityRunnable(
                        splashActivity,
                        4
                    ), 7000
                )
            }
            1 -> {
                Log.d("LoadAd", "banner_splash")

                // The banner view is made visible before the load request is sent.
                splashActivity.binding.bannerView.visibility = View.VISIBLE

                val bannerAdUnitId = splashActivity.getString(R.string.banner_splash)

                AdHelper.loadBannerAd(
                    splashActivity, "banner_splash", bannerAdUnitId,
                    splashActivity.binding.bannerView
                )
            }
            2 -> {
                // Native preloads run only on first launch. Later launches skip steps 2 and 3.
                if (splashActivity.isFirstLaunch) {
                    NativeAdPreloader.preloadNativeLfo1(splashActivity)
                }
            }
            3 -> {
                if (splashActivity.isFirstLaunch) {
                    NativeAdPreloader.preloadNativeLfo2(splashActivity)
                }
            }
            else -> {
                // A first launch uses inter_splash and inter_splash_high, and later launches use
                // the _2nd pair. For example, with isFirstLaunch false, interIdHigh comes from
                // inter_splash_2nd_high.
                val interId = if (splashActivity.isFirstLaunch) {
                    splashActivity.getString(R.string.inter_splash)
                } else {
                    splashActivity.getString(R.string.inter_splash_2nd)
                }

                val interIdHigh = if (splashActivity.isFirstLaunch) {
                    splashActivity.getString(R.string.inter_splash_high)
                } else {
                    splashActivity.getString(R.string.inter_splash_2nd_high)
                }

                // A missing preference defaults to "1", and the check ignores case, so both an
                // unset value and "1" take the load path. Any other value skips the ad.
                val stateInterSplash = PreferenceHelper.getInstance(splashActivity)
                    .getString("inter_splash", "1")

                if (stateInterSplash.equals("1", true)) {
                    AdInitializer.getInstance()

                    val splashAdCallback = SplashAdCallback(splashActivity, 0)

                    val highAdManager = AdManager.getInstance()
                    // Both flags on the shared AdManager are cleared before this load starts.
                    highAdManager.preloadEnabled = false
                    highAdManager.loading = false

                    Log.e("Demo-Labs", "loadSplashInterstitialAdsAlterntive call")
                    AdConfig.getInstance()

                    val dispatcher2 = TaskDispatcher(
                        highAdManager,
                        12
                    )

                    // This first AdTimeoutTask runs after 1 s on a Handler built on the current
                    // thread's looper. It takes its arguments in a different order from the task
                    // below.
                    Handler().postDelayed(
                        AdTimeoutTask(
                            highAdManager, dispatcher2, splashActivity, splashAdCallback
                        ), 1000L
                    )

                    val timeoutHandler = Handler()
                    highAdManager.handler = timeoutHandler

                    val timeoutRunnable = AdTimeoutTask(
                        highAdManager,
                        splashActivity,
                        splashAdCallback,
                        dispatcher2
                    )
                    // This task and its handler are stored on highAdManager before the task is
                    // posted for 30 s, so the manager holds both while the load runs.
                    highAdManager.timeoutTask = timeoutRunnable
                    timeoutHandler.postDelayed(
                        timeoutRunnable,
                        30000L
                    )

                    // The high ID is the one requested here. interId is only passed on to
                    // HighIdInterstitialCallback, along with the dispatcher and the splash
                    // callback.
                    highAdManager.loadInterstitial(
                        splashActivity, interIdHigh,
                        HighIdInterstitialCallback(
                            highAdManager,
                            dispatcher2,
                            splashActivity, splashAdCallback, interId
                        )
                    )
                } else {
                    // With the interstitial turned off, no ad objects are created and the splash
                    // moves on as soon as step 4 runs.
                    splashActivity.navigateToNextScreen()
                }
            }
        }
    }
}
