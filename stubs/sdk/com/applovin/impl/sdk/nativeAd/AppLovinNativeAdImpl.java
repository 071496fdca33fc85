// Stand-in for AppLovin's AppLovinNativeAdImpl (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
