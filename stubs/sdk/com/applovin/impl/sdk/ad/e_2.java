// Stand-in for AppLovin's e_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
