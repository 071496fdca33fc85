// Stand-in for Vungle's o_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal;

import android.content.Context;
import sdkcallbacks.InitCallback;

public class o_2 {
    public static void a(o_2 owner, Context context, String appId, InitCallback callback) { }
}
