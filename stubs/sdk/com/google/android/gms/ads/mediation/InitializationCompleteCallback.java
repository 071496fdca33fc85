// Stand-in for Google Mobile Ads' mediation InitializationCompleteCallback (not served on Maven Central);
// only adapter code uses it.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
