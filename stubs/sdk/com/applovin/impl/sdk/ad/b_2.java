// Stand-in for AppLovin's b_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.h5_2;

public class b_2 {
    public static Object a(e_2 owner, h5_2 item) { return null; }
}
