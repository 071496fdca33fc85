// Stand-in for AppLovin's AppLovinAd (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.sdk;

public interface AppLovinAd {
}
