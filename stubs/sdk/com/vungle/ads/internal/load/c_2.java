// Stand-in for Vungle's c_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal.load;

import java.io.File;
import com.vungle.ads.internal.downloader.a_2;
import com.vungle.ads.internal.downloader.j_2;

public class c_2 {
    public static class b { public static void a(File file, b owner, j_2 request, c_2 loader) { } public static void c(j_2 request, c_2 loader, b owner, a_2 error) { } public static void b(c_2 loader, loadpayload.AdLoadPayload payload) { } }
}
