// Stand-in for Google Mobile Ads' MediationAppOpenAdCallback (not served on Maven Central); only adapter
// code names it.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback {
}
