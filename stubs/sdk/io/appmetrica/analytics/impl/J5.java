// Stand-in for AppMetrica's J5 (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.impl;

public class J5 {
    public static void a(J5 owner) { }
}
