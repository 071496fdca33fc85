// Stand-in for a Firebase Crashlytics internal (not served on Maven Central); only library code uses it,
// compile-only.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
    }
}
