// Stand-in for AppMetrica's ActivationBarrierCallback (AppMetrica is not served on Maven Central): only library code refers to it; compile-only, called members only.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
