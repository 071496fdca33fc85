// Stand-in for AppMetrica's obfuscated idsync p_2 (compile-only): its two lambdas.
package io.appmetrica.analytics.idsync.impl;

import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

public class p_2 {
    public static void a(p_2 owner, RequestConfig config) {
    }

    public static void a(y_2 owner, p_2 sync) {
    }
}
