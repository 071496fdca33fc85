// Stand-in for IronSource/LevelPlay's x2_2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import android.view.View;
import android.widget.FrameLayout;

public class x2_2 {
    public static void K(x2_2 owner, View view, FrameLayout.LayoutParams params) { }
}
