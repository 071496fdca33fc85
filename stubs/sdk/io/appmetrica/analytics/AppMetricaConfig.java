// Stand-in for AppMetrica's AppMetricaConfig (AppMetrica is not served on Maven Central); nothing reads it
// back.
package io.appmetrica.analytics;

public class AppMetricaConfig {
    private AppMetricaConfig() {
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static class Builder {
        Builder() {
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig();
        }
    }
}
