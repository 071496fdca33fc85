// Stand-in for AppMetrica's v2_2 (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;

public class v2_2 {
    public static Object c(d2_2 owner, UsageStatsManager manager) { return null; }
}
