// Stand-in for Play Billing's BillingResult (Play Billing is not served on Maven Central); compile-only.
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";
}
