// Stand-in for IronSource/LevelPlay's c3_2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

public class c3_2 {
    public static void b(c3_2 owner, O9 first, k8_2 second) { }
}
