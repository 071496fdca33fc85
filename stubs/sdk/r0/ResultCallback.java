// Stand-in for a Play Billing internal BillingResult consumer (obfuscated package); compile-only.
package r0;

import com.android.billingclient.api.BillingResult;

public interface ResultCallback {
    void accept(BillingResult result);
}
