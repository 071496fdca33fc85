// Stand-in for IronSource/LevelPlay's cb_2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class cb_2 {
    public static void u(cb_2 owner, LevelPlayAdError error, LevelPlayAdInfo info) { }
    public static void g(Activity activity, cb_2 owner, String placement) { }
}
