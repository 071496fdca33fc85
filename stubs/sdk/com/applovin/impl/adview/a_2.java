// Stand-in for AppLovin's a_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.adview;

public class a_2 {
}
