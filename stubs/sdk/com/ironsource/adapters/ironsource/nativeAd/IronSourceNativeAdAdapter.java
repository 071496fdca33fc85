// Stand-in for IronSource/LevelPlay's IronSourceNativeAdAdapter (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource.adapters.ironsource.nativeAd;

import org.json.JSONObject;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

public class IronSourceNativeAdAdapter {
    public static void a(IronSourceNativeAdAdapter adapter, JSONObject config, NativeAdSmashListener listener, String name) { }
}
