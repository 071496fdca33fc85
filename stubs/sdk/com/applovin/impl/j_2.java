// Stand-in for AppLovin's j_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl;

public class j_2 {
    public static class b_2 { }
    public static void a(j_2 owner, j_2.b_2 item, String first, String second) { }
}
