// Stand-in for AppMetrica's PluginErrorDetails (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
