// Stand-in for the Adjust SDK's AdjustPurchaseVerificationResult (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public class AdjustPurchaseVerificationResult {
}
