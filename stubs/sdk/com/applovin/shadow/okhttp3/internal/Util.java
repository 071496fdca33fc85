// Stand-in for AppLovin's Util (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public class Util {
    public static EventListener a(EventListener listener, Call call) { return listener; }
}
