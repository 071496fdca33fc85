// Stand-in for AppLovin's v9_2 (AppLovin is not served on Maven Central): a kind-dispatch callback of library code (event store, scheduler); only constructed; compile-only, called members only.
package com.applovin.impl;

public class v9_2 {
    public v9_2(Object first, Object second, Object third, int kind) {}
}
