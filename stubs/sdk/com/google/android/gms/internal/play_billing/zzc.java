// Stand-in for Play Billing's internal logger zzc (not served on Maven Central); compile-only.
package com.google.android.gms.internal.play_billing;

public final class zzc {
    public static void zzp(String tag, String message, Throwable error) {
    }
}
