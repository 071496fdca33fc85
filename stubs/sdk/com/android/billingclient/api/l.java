// Stand-in for Play Billing's BillingClientImpl (its jar name `l`; not served on Maven Central); compile-only.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzjd;

public class l {
    // Logs a billing result with its reason.
    public void T(int code, BillingResult result, zzjd reason) {
    }
}
