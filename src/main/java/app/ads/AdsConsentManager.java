/*
 * Settles the user's ad-consent outcome during the splash flow. ConsentInfoUpdateListener and the
 * consent-form listeners all end in finalizeConsent. Some of those paths first call
 * applyConsentStatus, which passes the status on to Firebase Analytics and to the ad networks.
 * finalizeConsent runs its body at most once per manager. It logs the stored TCF strings, queues a
 * runnable on the splash activity's UI thread, initializes ads and, if the config enables app-open
 * ads, wires up the app-open manager.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrorex.video.chat.activities.SplashActivity;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.h2_2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.listeners.SplashActivityResultCallback;
import app.listeners.SplashActivityRunnable;
import adconfig.AdConfig;
import adinit.AdInitializer;

public final class AdsConsentManager {
    public final SplashActivity activity;
    /**
     * getAndSet makes finalizeConsent do its work at most once, even when several listener paths
     * reach it.
     */
    public final AtomicBoolean resultPending = new AtomicBoolean(false);
    /**
     * Dereferenced without a check by applyConsentStatus and ConsentInfoUpdateListener, so it must
     * be set before either of them runs.
     */
    public ConsentInformation consentInfo;
    public boolean formShowing = false; // To prevent loadConsentForm multiple calls

    public AdsConsentManager(SplashActivity activity) {
        this.activity = activity;
    }

    public final void finalizeConsent(SplashActivityResultCallback callback) {
        if (resultPending.getAndSet(true)) return;

        String PREFS_NAME = activity.getPackageName() + "_preferences";
        SharedPreferences prefs = activity.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );
        String consentResult = prefs.getString("IABTCF_PurposeConsents", "");

        String tcString = prefs.getString("IABTCF_TCString", "");

        Log.d("AdsConsentManager", "consentResult: "+consentResult);
        Log.d("AdsConsentManager", "IABTCF_TCString: "+tcString);

        // Consent is granted when the first purpose flag is '1'
        boolean isConsentGranted = true;  // Default to true

        // "1011" makes the first flag '1' and gives true. "0111" gives false. An empty or absent
        // string skips this test and stays true.
        if (!consentResult.isEmpty()) {
            isConsentGranted = String.valueOf(consentResult.charAt(0)).equals("1");
        }

        Log.d("AdsConsentManager", "Finalizing consent flow. Consent granted: " + isConsentGranted);

        Bundle params = new Bundle();
        params.putBoolean("consent", isConsentGranted);


        // The runnable is queued on the callback's activity, which may be a different object from
        // this manager's activity. runOnUiThread runs the runnable at once when called on the UI
        // thread and posts it otherwise.
        SplashActivity splashActivity = callback.activity;
        splashActivity.runOnUiThread(
                new SplashActivityRunnable(
                        splashActivity,
                        0
                )
        );

        // Ads are initialized for every outcome, whether consent was granted or not, and only
        // after the UI runnable has been queued.
        AdInitializer adInitializer = AdInitializer.getInstance();
        AdManager.getInstance().initializeAds(adInitializer.application, adInitializer.config.testDeviceIds);
        // Turns the app-open manager on, clears its loading flag and gives it the application. It
        // is registered both for activity lifecycle callbacks and as a process lifecycle observer,
        // and only then gets its ad unit id.
        if (adInitializer.config.appOpenEnabled) {
            AppOpenAdManager appOpenManager = AppOpenAdManager.getInstance();
            AdConfig config = adInitializer.config;
            Application application = config.application;
            String adUnitId = config.appOpenAdUnitId;
            appOpenManager.enabled = true;
            appOpenManager.loadingAd = false;
            appOpenManager.application = application;
            application.registerActivityLifecycleCallbacks(appOpenManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
            appOpenManager.adUnitId = adUnitId;
        }
    }

    /**
     * OBTAINED turns analytics collection on, sets both ad user properties to "granted" and passes
     * true to the ad networks. Any other status, including NOT_REQUIRED, still turns analytics
     * collection on but leaves the user properties unset and passes false.
     */
    public final void applyConsentStatus() {
        int status = consentInfo.getConsentStatus();
        if (status == ConsentInformation.ConsentStatus.OBTAINED) {
            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true);
            FirebaseAnalytics.getInstance(activity).setUserProperty("ad_personalization", "granted");
            FirebaseAnalytics.getInstance(activity).setUserProperty("ad_user_data", "granted");
            updateAdNetworksConsent(true);
        } else {
            FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true);
            updateAdNetworksConsent(false);
        }
    }

    /**
     * Unity Ads gets two separate MetaData objects, one per key, and each is committed on its own.
     */
    public final void updateAdNetworksConsent(boolean consentGiven) {

        // Vungle
        h2_2.setGDPRStatus(consentGiven, "v1.0.0");

        // Unity Ads
        MetaData gdprMetaData = new MetaData(activity);
        gdprMetaData.set("gdpr.consent", consentGiven);
        gdprMetaData.commit();

        MetaData privacyMetaData = new MetaData(activity);
        privacyMetaData.set("privacy.consent", consentGiven);
        privacyMetaData.commit();

        Log.d("AdsConsentManager", "Ad networks consent updated: " + consentGiven);
    }
}
