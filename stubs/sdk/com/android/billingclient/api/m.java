// Stand-in for Play Billing's BillingResults (its jar name `m`; not served on Maven Central); compile-only.
package com.android.billingclient.api;

public final class m {
    public static final BillingResult E = a(6, "Billing override service error.");

    public static BillingResult a(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
