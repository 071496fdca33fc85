// Stand-in for AppMetrica's AppMetricaLibraryAdapterConfig (AppMetrica is not served on Maven Central); only its type is used.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
