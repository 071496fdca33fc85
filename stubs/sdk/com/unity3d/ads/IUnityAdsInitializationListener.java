// Stand-in for Unity Ads's IUnityAdsInitializationListener (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
