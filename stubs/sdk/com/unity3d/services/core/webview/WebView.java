// Stand-in for Unity Ads's WebView (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.services.core.webview;

import android.view.View;
import android.webkit.ValueCallback;
import s0.z1_2;

public class WebView {
    public static z1_2 a(WebView owner, View view, z1_2 insets) { return insets; }
    public static void b(WebView owner, String script, ValueCallback callback) { }
}
