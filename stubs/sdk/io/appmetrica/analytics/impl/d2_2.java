// Stand-in for AppMetrica's d2_2 (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.impl;

public class d2_2 {
}
