// Stand-in for AppLovin's f1_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl;

import android.app.Activity;
import android.net.Uri;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public class f1_2 {
    public static void c(f1_2 owner, com.applovin.impl.adview.a_2 ad, Activity activity, Uri uri) { }
    public static void d(f1_2 owner, AppLovinNativeAdImpl ad, Activity activity, Uri uri) { }
}
