package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function0;

/** Runnable kinds; kind 2 runs the in-app interstitial's "go on" lambda on the UI thread. */
public final class u_2 implements Runnable {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Function0<?>) target).invoke();
        }
    }
}
