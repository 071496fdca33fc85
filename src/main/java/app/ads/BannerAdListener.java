/*
 * Listens to one AdMob banner request and swaps its placeholder and container once the request
 * settles. On load, the shimmer placeholder stops and hides and the container becomes visible. On
 * failure, both are hidden. Clicks are recorded through AdAnalytics with the stored ad unit id.
 * Mode 0 is a regular banner and any other value a collapsible one. The two differ only in log
 * output, the revenue listener variant set on load, and whether the superclass hears of a load
 * failure.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.applovin.impl.sdk.ad.AdRevenueListener;

import analytics.AdAnalytics;

public final class BannerAdListener extends AdListener {
    public final int mode;
    public final AdManager adManager;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;
    public final AdView adView;
    /**
     * Used only for click analytics; the log lines read the unit id from the AdView instead.
     */
    public final String adUnitId;

    // mode 0: regular banner, otherwise collapsible banner
    public BannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerLayout, FrameLayout adContainer, AdView adView, String adUnitId, int mode) {
        this.mode = mode;
        this.adManager = adManager;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.adView = adView;
        this.adUnitId = adUnitId;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                AdAnalytics.logAdClick(this.adManager.appContext, this.adUnitId);
                return;
            default:
                super.onAdClicked();
                AdAnalytics.logAdClick(this.adManager.appContext, this.adUnitId);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            // On failure, both the placeholder and the container leave the layout.
            case 0:
                ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                this.adContainer.setVisibility(View.GONE);
                return;
            default:
                // Only the collapsible path passes the failure to the AdListener base before
                // hiding the views.
                super.onAdFailedToLoad(loadAdError);
                ShimmerFrameLayout shimmerFrameLayout2 = this.shimmerLayout;
                shimmerFrameLayout2.stopShimmer();
                shimmerFrameLayout2.setVisibility(View.GONE);
                this.adContainer.setVisibility(View.GONE);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                Log.d("Example-Apps", "onAdImpression banner:");
                // The id is read back from the view, so the log shows the unit actually set on
                // this AdView.
                Log.e("Example-Apps", "loadBanner banner id " + this.adView.getAdUnitId());
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                AdView adView = this.adView;
                Log.d("Example-Apps", "Banner adapter class name: " + adView.getResponseInfo());
                // A paid-event listener is attached on each load and given this AdView. The
                // collapsible branch below passes 10 in place of 9.
                adView.setOnPaidEventListener(new AdRevenueListener(9, this, adView));
                ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
                // The shimmer is stopped and hidden before the container is made visible, so only
                // the loaded banner stays on screen.
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                this.adContainer.setVisibility(View.VISIBLE);
                return;
            default:
                AdView adView2 = this.adView;
                Log.d("Example-Apps", "Banner adapter class name: " + adView2.getResponseInfo());
                Log.d("Example-Apps", "Banner adapter class name: onAdLoaded");
                Log.e("Example-Apps", "loadCollapsibleBanner ==> onAdImpression");
                Log.e("Example-Apps", "loadCollapsibleBanner ==> onAdImpression ID: " + adView2.getAdUnitId());
                adView2.setOnPaidEventListener(new AdRevenueListener(10, this, adView2));
                ShimmerFrameLayout shimmerFrameLayout2 = this.shimmerLayout;
                shimmerFrameLayout2.stopShimmer();
                shimmerFrameLayout2.setVisibility(View.GONE);
                this.adContainer.setVisibility(View.VISIBLE);
                return;
        }
    }
}
