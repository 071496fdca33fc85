// Stand-in for Vungle's obfuscated util statics (compile-only): a = deliver a string to a callback.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    public static void a(String value, Function1<Object, kotlin.Unit> callback) {
        callback.invoke(value);
    }
}
