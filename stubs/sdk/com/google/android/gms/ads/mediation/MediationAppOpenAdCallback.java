// Stand-in for Google Mobile Ads' MediationAppOpenAdCallback (not served on Maven Central); only adapter
// code uses it.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAppOpenAdCallback {
    void onAdOpened();

    void onAdClosed();

    void reportAdImpression();

    void reportAdClicked();

    void onAdFailedToShow(AdError error);
}
