// Stand-in for IronSource/LevelPlay's R9 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import android.content.Context;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class R9 {
    public static void b(ne first, InitListener listener, ne second) { }
    public static void c(InitRequest request, Context context, InitListener listener) { }
}
