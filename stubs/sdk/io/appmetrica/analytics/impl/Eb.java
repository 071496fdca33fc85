// Stand-in for AppMetrica's obfuscated Eb (compile-only).
package io.appmetrica.analytics.impl;

public class Eb {
    public static void a(Eb owner, V value) {
    }
}
