// Stand-in for AppLovin's r1_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl;

public class r1_2 {
    public static void e(r1_2 owner, String first, String second, Throwable error) { }
}
