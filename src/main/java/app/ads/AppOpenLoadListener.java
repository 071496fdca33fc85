/*
 * AppOpenAdManager.fetchAd hands this callback to AppOpenAd.load, and both outcomes clear
 * manager.loadingAd, the flag fetchAd checks before it starts a load. On success the ad and its
 * load time go to the manager, where isAdAvailable reads them.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Load result of AppOpenAdManager.fetchAd: keeps the ad and hooks up its revenue report. */
public final class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadListener(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        Log.d("AppOpenManager", "app-open ad loaded: " + ad.getAdUnitId());
        manager.loadingAd = false;
        manager.onAdLoaded(ad);
        ad.setOnPaidEventListener(new AdPaidEventListener(this, ad, 0));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        Log.d("AppOpenManager", "app-open ad failed to load: " + error.getMessage());
        // Without this reset, fetchAd would keep returning early after a failed load.
        manager.loadingAd = false;
    }
}
