package adinit;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.appsflyer.AppsFlyerLib;
import com.dalrorex.video.chat.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import adconfig.AdConfig;
import app.ads.AdManager;
import nativead.NativeAd2;

/**
 * Holds what the ad set-up started with (application, configuration, AppsFlyer) and puts loaded
 * native ads on screen.
 */
public final class AdInitializer {
    private static AdInitializer instance;

    public MyApplication application;
    public AdConfig config;
    public AppsFlyerLib appsFlyer;

    private AdInitializer() {
    }

    public static synchronized AdInitializer getInstance() {
        if (instance == null) instance = new AdInitializer();
        return instance;
    }

    /**
     * Inflates the ad's layout (a NativeAdView, or wrapped in one), fills it from the ad, puts it
     * in the container in place of anything there, and stops and hides the shimmer.
     */
    public void showNativeAd(Activity activity, NativeAd2 ad, FrameLayout container, ShimmerFrameLayout shimmer) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        try {
            View inflated = LayoutInflater.from(activity).inflate(ad.getLayoutId(), container, false);
            NativeAdView adView;
            if (inflated instanceof NativeAdView) {
                adView = (NativeAdView) inflated;
            } else {
                adView = new NativeAdView(activity);
                adView.addView(inflated);
            }
            AdManager.populateNativeAdView(ad.getNativeAd(), adView);
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        } catch (RuntimeException e) {
            Log.e("ADS_MANAGER", "showNativeAd failed", e);
            container.setVisibility(View.GONE);
        }
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
