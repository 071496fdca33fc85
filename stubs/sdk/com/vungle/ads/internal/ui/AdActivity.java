// Stand-in for Vungle's AdActivity (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal.ui;

import android.view.View;
import s0.z1_2;

public class AdActivity {
    public static z1_2 a(AdActivity activity, View view, z1_2 insets) { return insets; }
}
