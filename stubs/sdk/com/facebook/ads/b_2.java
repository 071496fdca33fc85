// Stand-in for an obfuscated back-invoked callback of Meta Audience Network's ad activity (not on the class path); compile-only.
package com.facebook.ads;

import android.window.OnBackInvokedCallback;

public final class b_2 implements OnBackInvokedCallback {
    @Override public void onBackInvoked() { }
}
