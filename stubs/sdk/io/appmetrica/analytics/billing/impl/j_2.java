// Stand-in for AppMetrica's obfuscated billing j_2 (compile-only).
package io.appmetrica.analytics.billing.impl;

import io.appmetrica.analytics.billinginterface.internal.ProductInfo;

public class j_2 {
    public static void a(j_2 owner, ProductInfo info) {
    }
}
