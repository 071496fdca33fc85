// Stand-in for AppLovin's a_2 (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.k0_2;
import com.google.android.ump.FormError;

public class a_2 {
    public static class a_3 { }
    public static void d(k0_2 flow, a_2.a_3 step, a_2 owner, FormError error) { }
}
