package app.ads;

import android.content.Context;
import android.util.Log;

import app.listeners.SplashAdCallback;

import com.unity3d.services.banners.TaskDispatcher;

/**
 * The constructor chosen sets the mode: the first builds mode 0, the second mode 1. Both take the
 * same argument types in a different order, so swapping arguments changes behaviour.
 */
public final class AdTimeoutTask implements Runnable {
    public final int mode;
    public final AdManager adManager;
    public final Context context;
    public final SplashAdCallback splashCallback;
    public final TaskDispatcher cancelTimeoutTask;

    public AdTimeoutTask(AdManager adManager, TaskDispatcher cancelTimeoutTask, Context context, SplashAdCallback splashCallback) {
        this.mode = 0;
        this.adManager = adManager;
        this.cancelTimeoutTask = cancelTimeoutTask;
        this.context = context;
        this.splashCallback = splashCallback;
    }

    public AdTimeoutTask(AdManager adManager, Context context, SplashAdCallback splashCallback, TaskDispatcher cancelTimeoutTask) {
        this.mode = 1;
        this.adManager = adManager;
        this.context = context;
        this.splashCallback = splashCallback;
        this.cancelTimeoutTask = cancelTimeoutTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Show the ad if it is ready, otherwise mark it to be shown once loaded
                AdManager adManager = this.adManager;
                if (adManager.interstitialAd != null) {
                    // cancelTimeoutTask runs before the ad is shown.
                    this.cancelTimeoutTask.run();
                    this.splashCallback.showInterstitialAd();
                    return;
                } else {
                    // When the ad arrives, AlternateNativeListener sees this flag and shows it
                    // immediately.
                    adManager.preloadEnabled = true;
                    return;
                }
            default:
                // Load timeout: show whatever is loaded or move on
                AdManager adManager2 = this.adManager;
                // Callbacks that arrive after this check loading and drop their result, so the
                // flow is not advanced a second time.
                adManager2.loading = true;
                Log.e("Example-Apps", "Timeout reached, no ads loaded → go next");
                if (adManager2.interstitialAd != null) {
                    this.splashCallback.showInterstitialAd();
                } else {
                    this.splashCallback.onNextAction();
                }
                // cancelTimeoutTask runs on both branches, after the ad or the next step has been
                // triggered.
                this.cancelTimeoutTask.run();
                return;
        }
    }
}
