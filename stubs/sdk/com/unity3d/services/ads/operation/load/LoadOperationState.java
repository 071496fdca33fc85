// Stand-in for Unity Ads's LoadOperationState (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) { }
}
