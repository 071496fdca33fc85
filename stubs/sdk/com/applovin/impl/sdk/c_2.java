// Stand-in for AppLovin's c_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public static class a_2 { }
    public interface b_2 { void a(a_2 event); }
    public static class c_3 { }
    public static void b(c_2 owner, File file, c_2.c_3 item, c_2.a_2 event) { }
}
