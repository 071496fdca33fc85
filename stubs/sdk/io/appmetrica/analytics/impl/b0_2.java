// Stand-in for AppMetrica's b0_2 (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.impl;

import android.content.Context;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;

public class b0_2 {
    public static void a(b0_2 owner, Context context, AppMetricaLibraryAdapterConfig config) { }
}
