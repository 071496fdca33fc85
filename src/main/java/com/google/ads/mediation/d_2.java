package com.google.ads.mediation;

/** FullScreenCallback under the short name the splash show step uses (kind 5). */
public final class d_2 extends FullScreenCallback {
    public d_2(int kind, Object owner, Object extra) {
        super(kind, owner, extra);
    }
}
