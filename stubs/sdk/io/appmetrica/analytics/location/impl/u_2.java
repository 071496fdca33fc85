// Stand-in for AppMetrica's u_2 (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u_2 {
    public static Object a(u_2 owner, LocationManager manager) { return null; }
}
