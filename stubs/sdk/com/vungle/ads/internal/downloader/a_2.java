// Stand-in for Vungle's a_2 (Vungle is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.vungle.ads.internal.downloader;

public class a_2 {
}
