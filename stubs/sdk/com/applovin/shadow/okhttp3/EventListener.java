// Stand-in for AppLovin's EventListener (AppLovin is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.applovin.shadow.okhttp3;

public class EventListener {
    public interface Factory { EventListener create(Call call); }
}
