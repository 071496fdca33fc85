// Stand-in for Mintegral's MBSplashHandler (Mintegral is not served on Maven Central); compile-only.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup group) { }
    public void show(ViewGroup group, String bidToken) { }
}
