/*
 * Reacts to interstitial ad callbacks by recording the latest event in ResumeHandler, and on a
 * failure or close runs a shared handler that stores the close time in preferences and then posts
 * onFinished to the UI thread. Failures and closes set lastAdEvent before checking whether the
 * activity is finishing or destroyed, so the event is recorded even when the handler and
 * onFinished are skipped. On close, the click counter's current value is copied into the
 * application object when it is a MyApplication.
 */
package ads

import android.app.Activity
import android.util.Log
import androidx.core.content.edit
import com.facebook.appevents.ResumeHandler
import com.facebook.appevents.NativeAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.dalrorex.video.chat.MyApplication
import kotlin.jvm.internal.Ref
import prefs.PreferenceHelper

class InterstitialAdListener(
    private val prefsHolder: PreferenceHelper,
    private val mode: Int,
    private val activity: Activity,
    private val clickCount: Ref.IntRef,      // Mode 2 click counter
    private val onFinished: () -> Unit
) : NativeAdCallback(0) {

    // ---------------- Core Ad Lifecycle Hooks ---------------- //

    // Ad loaded
    override fun onAdShowing() {
        // Only logs, and only while the activity is alive; it does not call the shared handler or
        // onFinished.
        if (activity.isFinishing || activity.isDestroyed) return
        Log.d("interadIssueNeedToSolve", "onAdLoaded")
    }

    // Ad failed to load
    override fun onAdFailedToLoad(error: LoadAdError?) {
        ResumeHandler.lastAdEvent = "AdClose"

        if (activity.isFinishing || activity.isDestroyed) return
        handleAdEvent("onAdFailedToLoad: ${error?.message ?: "unknown error"}")
    }

    // Ad failed to show
    override fun onAdFailedToShow(error: AdError?) {
        ResumeHandler.lastAdEvent = "AdClose"

        if (activity.isFinishing || activity.isDestroyed) return
        handleAdEvent("onAdFailedToShow: ${error?.message ?: "unknown error"}")
    }

    // Ad clicked
    override fun onAdClicked() {
        // A click only records the event; closing and finishing are left to onAdClosed.
        ResumeHandler.lastAdEvent = "AdClick"
    }

    // Ad closed
    override fun onAdClosed() {
        ResumeHandler.lastAdEvent = "AdClose"

        if (activity.isFinishing || activity.isDestroyed) return

        (activity.application as? MyApplication)?.interstitialClickCount = clickCount.element

        handleAdEvent("onAdClosed")
    }

    // ---------------- Logic ---------------- //

    fun handleAdEvent(event: String) {
        Log.w("interadIssueNeedToSolve", "Ad callback → $event")

        // Save timestamp when ad closes
        if (event.contains("onAdClosed")) {
            // Stored as whole seconds since the epoch in an Int; for example 1,700,000,123,456 ms
            // becomes 1,700,000,123.
            val currentSeconds = (System.currentTimeMillis() / 1000).toInt()
            prefsHolder.sharedPreferences.edit {
                putInt("last_inter_closed_seconds", currentSeconds)
            }
            Log.d(
                "interadIssueNeedToSolve",
                "Ad closed → updated last_closed_seconds = $currentSeconds"
            )

            // onAdClosed() has already written the same counter before calling here, for every
            // mode.
            if (mode == 2) {
                // Reset click counter
                (activity.application as? MyApplication)?.interstitialClickCount = clickCount.element
                Log.d("interadIssueNeedToSolve", "Mode 2 → Ad closed → click count RESET to ${clickCount.element}")
            }
        }

        // Runs for every event passed in, including load and show failures, so the caller
        // continues whether or not an ad was seen.
        activity.runOnUiThread(onFinished)
    }
}
