// Stand-in for AppLovin's h5_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl;

public class h5_2 {
}
