// Stand-in for AppMetrica's obfuscated ig (compile-only).
package io.appmetrica.analytics.impl;

public class ig {
    public static void a(jg owner, tg value) {
    }
}
