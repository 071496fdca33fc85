// Stand-in for Mintegral's b_2 (Mintegral is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b_2 {
    void a();
}
