// Stand-in for AppLovin's EventServiceImpl (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public static void b(EventServiceImpl service, String name, Object first, Object second) { }
}
