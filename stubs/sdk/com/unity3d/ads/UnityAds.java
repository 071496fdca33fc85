// Stand-in for Unity Ads's UnityAds (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }
    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) { }
}
