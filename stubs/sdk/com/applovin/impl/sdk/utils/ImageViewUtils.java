// Stand-in for AppLovin's ImageViewUtils (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;
import com.applovin.impl.sdk.k_2;

public class ImageViewUtils {
    public static void d(String url, k_2 sdk, ImageView view, Uri uri) { }
}
