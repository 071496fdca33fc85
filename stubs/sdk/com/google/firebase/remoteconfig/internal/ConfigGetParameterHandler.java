// Stand-in for a Firebase Remote Config internal (not served on Maven Central); only library code uses
// it, compile-only.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    public static void a(BiConsumer listener, String key, ConfigContainer container) {
    }
}
