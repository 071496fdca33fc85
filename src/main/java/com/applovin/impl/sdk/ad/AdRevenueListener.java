package com.applovin.impl.sdk.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.BannerAdListener;
import io.appmetrica.analytics.AppMetrica;
import revenue.AdRevenueReporter;

/**
 * Paid-event reports, by kind: 8 splash interstitial (ad, context), 9 banner and 10 collapsible
 * banner (BannerAdListener, AdView). Each goes to AdRevenueReporter, then to AppMetrica.
 */
public final class AdRevenueListener implements OnPaidEventListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public AdRevenueListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        Object ad;
        if (kind == 8) {
            InterstitialAd interstitial = (InterstitialAd) owner;
            AdRevenueReporter.logAdRevenue((Context) extra, adValue, interstitial.getAdUnitId(),
                    interstitial.getResponseInfo(), AdRevenueReporter.FORMAT_INTERSTITIAL);
            ad = interstitial;
        } else {
            AdView adView = (AdView) extra;
            AdRevenueReporter.logAdRevenue(((BannerAdListener) owner).adManager.appContext, adValue,
                    adView.getAdUnitId(), adView.getResponseInfo(), AdRevenueReporter.FORMAT_BANNER);
            ad = adView;
        }
        // As elsewhere, AppMetrica trouble never reaches the ads SDK.
        try {
            AppMetrica.reportExternalAdRevenue(adValue, ad);
        } catch (Exception ignored) {
        }
    }
}
