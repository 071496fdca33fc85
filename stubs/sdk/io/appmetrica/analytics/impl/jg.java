// Stand-in for AppMetrica's obfuscated jg (compile-only).
package io.appmetrica.analytics.impl;

public class jg {
    public static void b(tg owner, Throwable error) {
    }
}
