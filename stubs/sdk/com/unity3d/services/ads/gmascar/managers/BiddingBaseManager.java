// Stand-in for Unity Ads' BiddingBaseManager (not served on Maven Central; compile-only):
// b = the token-fetched lambda.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void b(BiddingBaseManager owner, String token) {
    }
}
