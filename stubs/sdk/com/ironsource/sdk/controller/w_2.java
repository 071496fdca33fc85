// Stand-in for an obfuscated IronSource-shaded lambda host; kind 5 is a back-invoked callback (compile-only).
package com.ironsource.sdk.controller;

import android.window.OnBackInvokedCallback;

public final class w_2 implements OnBackInvokedCallback {
    public w_2(Object owner, int kind) {}
    @Override public void onBackInvoked() { }
}
