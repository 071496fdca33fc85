// Stand-in for AppMetrica's idsync RequestConfig (not served on Maven Central; compile-only).
package io.appmetrica.analytics.idsync.internal.model;

public class RequestConfig {
}
