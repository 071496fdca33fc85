// Stand-in for Unity Ads's AndroidWebViewContainer (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.ads.adplayer;

import android.view.View;
import s0.z1_2;

public class AndroidWebViewContainer {
    public static z1_2 b(AndroidWebViewContainer owner, View view, z1_2 insets) { return insets; }
}
