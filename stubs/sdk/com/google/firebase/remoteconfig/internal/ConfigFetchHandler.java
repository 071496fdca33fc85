// Stand-in for a Firebase Remote Config internal (not served on Maven Central); only library code uses
// it, compile-only.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }

    public static Task b(FetchResponse response, ConfigContainer container) {
        throw new UnsupportedOperationException();
    }
}
