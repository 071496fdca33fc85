// Stand-in for a merged library lambda host (obfuscated name): kotlinx.serialization's deferred
// JsonElement descriptors, picked by kind; compile-only.
package com.google.firebase.crashlytics.internal.concurrency;

public final class b_2 {
    public b_2(int kind) {
    }
}
