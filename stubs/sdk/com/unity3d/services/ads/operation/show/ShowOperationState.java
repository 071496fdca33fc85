// Stand-in for Unity Ads' ShowOperationState (not served on Maven Central; compile-only): b and d
// = its listener-forwarding lambdas.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void b(ShowOperationState owner, String placementId) {
    }

    public static void d(ShowOperationState owner, UnityAds.UnityAdsShowCompletionState state) {
    }
}
