// Stand-in for Google Mobile Ads' MediationAppOpenAd (not served on Maven Central); only adapter code
// uses it.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
