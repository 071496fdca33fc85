// Stand-in for Vungle's obfuscated ad-callback dispatcher (not served on Maven Central;
// compile-only).
package com.vungle.ads.internal;

import com.vungle.ads.c0_2;

import payload.AdCallbackPayload;

public class p_2 {
    public static void a(c0_2 callback, AdCallbackPayload payload) {
    }
}
