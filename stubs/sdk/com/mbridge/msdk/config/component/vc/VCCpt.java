// Stand-in for Mintegral's VCCpt (Mintegral is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void g(VCCpt owner) { }
}
