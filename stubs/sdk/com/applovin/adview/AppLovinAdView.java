// Stand-in for AppLovin's AppLovinAdView (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.adview;

public class AppLovinAdView {
}
