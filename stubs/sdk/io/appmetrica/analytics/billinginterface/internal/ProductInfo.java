// Stand-in for AppMetrica's billing ProductInfo (not served on Maven Central; compile-only).
package io.appmetrica.analytics.billinginterface.internal;

public class ProductInfo {
}
