// Stand-in for AppMetrica's F0 (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.impl;

public class F0 {
    public static void a(F0 owner, String first, String second, String third) { }
}
