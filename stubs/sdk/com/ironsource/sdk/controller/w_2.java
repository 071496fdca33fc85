// Stand-in for an obfuscated IronSource-shaded lambda host; kind 5 is a back-invoked callback (compile-only).
package com.ironsource.sdk.controller;

import android.window.OnBackInvokedCallback;

public final class w_2 implements OnBackInvokedCallback {
    public final Object owner;
    public final int kind;
    public w_2(Object owner, int kind) { this.owner = owner; this.kind = kind; }
    @Override public void onBackInvoked() { }
}
