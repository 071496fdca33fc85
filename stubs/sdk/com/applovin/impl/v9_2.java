// Stand-in for AppLovin's v9_2 (AppLovin is not served on Maven Central): a kind-dispatch callback of library code (event store, scheduler); only constructed; compile-only, called members only.
package com.applovin.impl;

public class v9_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public v9_2(Object first, Object second, Object third, int kind) { this.first = first; this.second = second; this.third = third; this.kind = kind; }
}
