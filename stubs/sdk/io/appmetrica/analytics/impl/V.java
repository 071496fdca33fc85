// Stand-in for AppMetrica's obfuscated V (AppMetrica is not served on Maven Central; compile-only).
package io.appmetrica.analytics.impl;

public class V {
}
