// Stand-in for Vungle's f_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal.network;

public class f_2 {
}
