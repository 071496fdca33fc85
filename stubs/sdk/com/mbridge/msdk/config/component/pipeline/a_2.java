// Stand-in for Mintegral's obfuscated pipeline (compile-only): c = its deferred-step lambda.
package com.mbridge.msdk.config.component.pipeline;

public class a_2 {
    public static void c(a_2 owner, com.mbridge.msdk.config.component.base.b_2 component) {
    }
}
