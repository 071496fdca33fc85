// Stand-in for AppLovin's k_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.sdk;

public class k_2 {
}
