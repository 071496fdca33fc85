// Stand-in for Vungle's c_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class c_2 {
    public static void b(c_2 owner, WebView view, String url) { }
    public static void k(c_2 owner, String message) { }
}
