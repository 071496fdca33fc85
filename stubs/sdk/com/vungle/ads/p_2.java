// Stand-in for Vungle's p_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk$SDKError;
import com.vungle.ads.internal.util.n_2;

public class p_2 {
    public static void d(Sdk$SDKError.b_2 reason, String message, n_2 logger) { }
}
