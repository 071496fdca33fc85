// Stand-in for an obfuscated merged Callable; kind 6 = androidx.webkit's JavaScriptReplyProxyImpl
// factory (compile-only).
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Object> {
    public h_2(Object target, int kind) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("library internal");
    }
}
