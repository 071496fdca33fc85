// Stand-in for Play Billing's internal FutureCallback zzcv (not served on Maven Central); compile-only.
package com.google.android.gms.internal.play_billing;

public interface zzcv {
    void zza(Throwable error);

    void zzb(Object result);
}
