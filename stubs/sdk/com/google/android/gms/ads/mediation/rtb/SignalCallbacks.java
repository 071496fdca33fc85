// Stand-in for Google Mobile Ads' SignalCallbacks (not served on Maven Central); only adapter code uses it.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError error);
}
