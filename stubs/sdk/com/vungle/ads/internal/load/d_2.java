// Stand-in for Vungle's d_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal.load;

import network.NetworkCall;
import com.vungle.ads.internal.network.f_2;

public class d_2 {
    public static class a { public static void b(d_2 loader, NetworkCall call, f_2 response) { } public static void a(d_2 loader, Throwable error) { } }
}
