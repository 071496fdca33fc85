// Stand-in for Vungle's obfuscated BidTokenCallback (Vungle is not served on Maven Central;
// compile-only).
package com.vungle.ads;

public interface c0_2 {
    void onBidTokenCollected(String bidToken);

    void onBidTokenError(String errorMessage);
}
