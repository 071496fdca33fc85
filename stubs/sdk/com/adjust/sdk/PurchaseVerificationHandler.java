// Stand-in for the Adjust SDK's PurchaseVerificationHandler (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public class PurchaseVerificationHandler {
    public void sendPurchaseVerificationPackageI(ActivityPackage purchaseVerificationPackage) {
    }
}
