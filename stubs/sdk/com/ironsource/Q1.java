// Stand-in for IronSource/LevelPlay's Q1 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

public class Q1 {
    public static class c { public static void b(Q1 owner, String name, Q1.d_2 item) { } }
    public static class d_2 { }
}
