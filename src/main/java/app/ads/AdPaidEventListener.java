/*
 * Reports each paid event of one app-open ad twice. The first report goes to AdRevenueReporter,
 * with the application taken from the wrapper's manager, the ad's unit id, its response info and
 * the app-open format. The second goes to AppMetrica as external ad revenue. A failure in the
 * AppMetrica report is swallowed, while a failure in the first report propagates to the caller.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.appmetrica.analytics.AppMetrica;

import revenue.AdRevenueReporter;

public final class AdPaidEventListener implements OnPaidEventListener {

    /**
     * Gives access to the manager whose application is used as the reporting context.
     */
    public final AppOpenLoadListener wrapper;
    public final int adFormat;
    public final AppOpenAd ad;

    public AdPaidEventListener(AppOpenLoadListener wrapper, AppOpenAd ad, int adFormat) {
        this.adFormat = adFormat;
        this.wrapper = wrapper;
        this.ad = ad;
    }
    @Override
    public final void onPaidEvent(AdValue adValue) {
        Application application;
        // adFormat 0 and every other value take the same path and report the app-open format.
        switch (adFormat) {
            default:
                application = wrapper.manager.application;
                AdRevenueReporter.logAdRevenue(application,
                        adValue,
                        ad.getAdUnitId(),
                        ad.getResponseInfo(),
                        AdRevenueReporter.FORMAT_APP_OPEN
                );
                // Only the AppMetrica call is guarded. By this point the first report has already
                // been made.
                try {
                    AppMetrica.reportExternalAdRevenue(
                            adValue,
                            ad
                    );
                } catch (Exception ignored) {
                }
                break;
            case 0:
                application = wrapper.manager.application;
                AdRevenueReporter.logAdRevenue(application,
                        adValue,
                        ad.getAdUnitId(),
                        ad.getResponseInfo(),
                        AdRevenueReporter.FORMAT_APP_OPEN
                );
                try {
                    AppMetrica.reportExternalAdRevenue(
                            adValue,
                            ad
                    );
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
