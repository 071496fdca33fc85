// Stand-in for IronSource/LevelPlay's vb_2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import android.content.Context;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public class vb_2 {
    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) { }
    public static void b(ne first, LevelPlayInitListener listener, ne second) { }
    public static class a { public static void b(LevelPlayInitListener listener, l5_2 item, ne other) { } }
}
