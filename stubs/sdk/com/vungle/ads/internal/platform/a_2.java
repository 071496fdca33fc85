// Stand-in for Vungle's a_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class a_2 {
    public static void b(a_2 owner, AppSetIdInfo info) { }
    public static void a(a_2 owner, platforminfo.PlatformInfo info) { }
}
