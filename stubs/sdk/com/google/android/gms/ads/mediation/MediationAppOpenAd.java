// Stand-in for Google Mobile Ads' MediationAppOpenAd (not served on Maven Central); only adapter code
// names it.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAd {
}
