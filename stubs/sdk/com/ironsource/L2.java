// Stand-in for IronSource/LevelPlay's L2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

public class L2 {
}
