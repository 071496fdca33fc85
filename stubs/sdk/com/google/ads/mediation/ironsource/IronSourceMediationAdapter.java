// Stand-in for the AdMob IronSource mediation adapter (not served on Maven Central; compile-only):
// a = the initialized flag.
package com.google.ads.mediation.ironsource;

import java.util.concurrent.atomic.AtomicBoolean;

public class IronSourceMediationAdapter {
    public static final AtomicBoolean a = new AtomicBoolean(false);
}
