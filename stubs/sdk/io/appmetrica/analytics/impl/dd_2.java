// Stand-in for AppMetrica's obfuscated dd_2 (compile-only).
package io.appmetrica.analytics.impl;

import java.util.List;

public class dd_2 {
    public static void a(dd_2 owner, List<?> items) {
    }
}
