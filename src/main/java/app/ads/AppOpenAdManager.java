package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dalrorex.video.chat.activities.SplashActivity;
import com.facebook.appevents.ResumeHandler;
import com.google.android.gms.ads.appopen.AppOpenAd;

import dialogs.LoadingDialog;

/**
 * App-open ads: one is kept loaded and shown when the app comes back to the foreground, behind a
 * short "loading ad" dialog. Registered for activity callbacks (to know the screen on top) and on
 * the process lifecycle (ON_START = back in the foreground). Never over the splash screen, over an
 * interstitial, or when the user comes back from an ad click.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private static final long AD_MAX_AGE_MS = 4L * 60 * 60 * 1000;
    private static final long RECENT_DISMISS_MS = 30_000L;
    private static final long SHOW_DELAY_MS = 800L;

    private static AppOpenAdManager instance;

    /** An app-open ad is on screen. */
    public static boolean isShowingAd = false;

    public boolean enabled;
    public boolean loadingAd;        // a load is in flight
    public Application application;
    public String adUnitId = "";
    public Activity currentActivity;
    public Dialog loadingDialog;
    public AppOpenAd appOpenAd;
    public boolean adDismissed;
    public boolean showState;
    public boolean interstitialShowing;
    public boolean skipNextInterstitial;
    public boolean isLoadingInterstitial;

    private long loadTime;
    private long dismissTime;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AppOpenAdManager() {
    }

    public static synchronized AppOpenAdManager getInstance() {
        if (instance == null) instance = new AppOpenAdManager();
        return instance;
    }

    /** A loaded ad younger than four hours (older ones are no longer served). */
    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_MAX_AGE_MS;
    }

    public void fetchAd() {
        if (!enabled || loadingAd || isAdAvailable() || application == null
                || adUnitId == null || adUnitId.isEmpty()) {
            return;
        }
        loadingAd = true;
        AppOpenAd.load(application, adUnitId, AdManager.createAdRequest(), new AppOpenLoadListener(this));
    }

    void onAdLoaded(AppOpenAd ad) {
        appOpenAd = ad;
        loadTime = System.currentTimeMillis();
    }

    /** Records whether the app-open ad flow is on screen; when it ends the loading dialog goes. */
    public void updateAdState(boolean showing) {
        showState = showing;
        if (showing) return;
        if (adDismissed) dismissTime = System.currentTimeMillis();
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            loadingDialog = null;
        }
    }

    /** True once after an app-open ad was closed within the last 30 s. */
    public boolean dismissedRecently() {
        if (!adDismissed) return false;
        adDismissed = false;
        return System.currentTimeMillis() - dismissTime < RECENT_DISMISS_MS;
    }

    public void showAdIfAvailable(@Nullable Activity activity) {
        if (!enabled || activity == null || activity.isFinishing()) return;
        if (isShowingAd || showState || interstitialShowing || isLoadingInterstitial
                || "AdClick".equals(ResumeHandler.lastAdEvent) || activity instanceof SplashActivity) {
            return;
        }
        if (!isAdAvailable()) {
            fetchAd();
            return;
        }
        try {
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (RuntimeException e) {
            loadingDialog = null;
            return;
        }
        updateAdState(true);
        handler.postDelayed(() -> {
            AppOpenAd ad = appOpenAd;
            if (ad == null || activity.isFinishing() || activity.isDestroyed()) {
                updateAdState(false);
                return;
            }
            ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
            ad.show(activity);
        }, SHOW_DELAY_MS);
    }

    // Process lifecycle: the app came to the foreground.
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Log.d("AppOpenManager", "app in foreground");
        showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (!isShowingAd) currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (!isShowingAd) currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }
}
