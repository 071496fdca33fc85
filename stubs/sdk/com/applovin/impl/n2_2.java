// Stand-in for AppLovin's n2_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class n2_2 {
    public static void c(n2_2 ad, Activity activity, AppLovinFullscreenAdViewObserver observer, ViewGroup container) { }
}
