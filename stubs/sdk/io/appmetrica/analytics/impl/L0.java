// Stand-in for AppMetrica's L0 (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class L0 {
    public static void a(L0 owner, String first, String second, PluginErrorDetails details) { }
    public static void a(L0 owner, PluginErrorDetails details, String message) { }
    public static void a(L0 owner, PluginErrorDetails details) { }
}
