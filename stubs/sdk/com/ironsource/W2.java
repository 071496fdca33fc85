// Stand-in for IronSource/LevelPlay's W2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import android.view.View;

public class W2 {
    public static class a { public static void h(W2 owner, View first, View second) { } }
}
