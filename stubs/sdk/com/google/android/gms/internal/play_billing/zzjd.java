// Stand-in for Play Billing's internal reason enum zzjd (not served on Maven Central); compile-only.
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT,
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION,
    LICENSE_TESTER_BILLING_OVERRIDE
}
