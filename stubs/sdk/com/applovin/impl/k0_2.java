// Stand-in for AppLovin's k0_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl;

public class k0_2 {
}
