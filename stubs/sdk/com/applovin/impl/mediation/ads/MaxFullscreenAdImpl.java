// Stand-in for AppLovin's MaxFullscreenAdImpl (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.impl.i_2;

public class MaxFullscreenAdImpl {
    public static void p(MaxFullscreenAdImpl ad, Activity activity, Context context, i_2 listener) { }
    public static void d(MaxFullscreenAdImpl ad, String first, String second, Activity activity) { }
}
