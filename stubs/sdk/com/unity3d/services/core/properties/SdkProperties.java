// Stand-in for Unity Ads's SdkProperties (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class SdkProperties {
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) { }
}
