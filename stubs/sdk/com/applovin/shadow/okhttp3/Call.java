// Stand-in for AppLovin's Call (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.shadow.okhttp3;

public interface Call {
}
