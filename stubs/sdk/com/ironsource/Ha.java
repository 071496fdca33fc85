// Stand-in for IronSource/LevelPlay's Ha (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

public class Ha {
    public static void b(Ha owner, L2 first, i3_2 second, Long time) { }
}
