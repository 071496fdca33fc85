// Stand-in for IronSource/LevelPlay's dc_2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class dc_2 {
    public static void Q(dc_2 owner, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) { }
}
