// Stand-in for IronSource/LevelPlay's e2_2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class e2_2 {
    public static void b(e2_2 owner, ImpressionDataListener listener, Z8 data) { }
}
