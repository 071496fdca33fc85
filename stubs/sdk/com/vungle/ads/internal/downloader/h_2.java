// Stand-in for Vungle's h_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal.downloader;

public class h_2 {
    public static void a(j_2 request, h_2 owner, g_2 listener) { }
}
