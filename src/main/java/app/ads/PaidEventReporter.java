/*
 * Reports the revenue of one interstitial when the SDK delivers a paid event. It logs the ad unit
 * id, then passes the value, unit id, response info and the interstitial format constant to
 * AdRevenueReporter, then sends the same value to AppMetrica. Every mode runs the same steps on
 * the ad and activity given to the constructor. InterstitialLoadCallback, HighFloorLoadCallback
 * and FallbackLoadCallback pass 0, 1 and 2.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.appmetrica.analytics.AppMetrica;

import revenue.AdRevenueReporter;

public final class PaidEventReporter implements OnPaidEventListener {
    public final int mode;
    /**
     * Supplies the unit id and response info for each report. It is fixed at construction, so one
     * reporter serves one ad.
     */
    public final InterstitialAd ad;
    public final Activity activity;

    public PaidEventReporter(InterstitialAd interstitialAd, Activity activity, int mode) {
        this.mode = mode;
        this.ad = interstitialAd;
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (this.mode) {
            case 0:
                InterstitialAd interstitialAd = this.ad;
                Log.e("Example-Apps", "setOnPaidEventListener id " + interstitialAd.getAdUnitId());
                String adUnitId = interstitialAd.getAdUnitId();
                ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                Activity activity = this.activity;
                // The internal revenue log runs before the AppMetrica call, so it is recorded even
                // if that call throws.
                AdRevenueReporter.logAdRevenue(activity, adValue, adUnitId, responseInfo, AdRevenueReporter.FORMAT_INTERSTITIAL);
                try {
                    AppMetrica.reportExternalAdRevenue(adValue, interstitialAd);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                InterstitialAd interstitialAd2 = this.ad;
                Log.e("Example-Apps", "setOnPaidEventListener id " + interstitialAd2.getAdUnitId());
                String adUnitId2 = interstitialAd2.getAdUnitId();
                ResponseInfo responseInfo2 = interstitialAd2.getResponseInfo();
                Activity activity2 = this.activity;
                AdRevenueReporter.logAdRevenue(activity2, adValue, adUnitId2, responseInfo2, AdRevenueReporter.FORMAT_INTERSTITIAL);
                try {
                    AppMetrica.reportExternalAdRevenue(adValue, interstitialAd2);
                    return;
                } catch (Exception e2) {
                    return;
                }
            default:
                InterstitialAd interstitialAd3 = this.ad;
                Log.e("Example-Apps", "setOnPaidEventListener id " + interstitialAd3.getAdUnitId());
                String adUnitId3 = interstitialAd3.getAdUnitId();
                ResponseInfo responseInfo3 = interstitialAd3.getResponseInfo();
                Activity activity3 = this.activity;
                AdRevenueReporter.logAdRevenue(activity3, adValue, adUnitId3, responseInfo3, AdRevenueReporter.FORMAT_INTERSTITIAL);
                try {
                    AppMetrica.reportExternalAdRevenue(adValue, interstitialAd3);
                    return;
                } catch (Exception e3) {
                    return;
                }
        }
    }
}
