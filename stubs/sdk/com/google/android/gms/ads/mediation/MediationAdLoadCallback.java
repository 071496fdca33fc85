// Stand-in for Google Mobile Ads' MediationAdLoadCallback (not served on Maven Central); only adapter
// code names it.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
}
