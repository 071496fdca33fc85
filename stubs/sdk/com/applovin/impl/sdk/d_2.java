// Stand-in for AppLovin's d_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.sdk;

public class d_2 {
    public static void b(d_2 owner, c_2.a_2 event) { }
}
