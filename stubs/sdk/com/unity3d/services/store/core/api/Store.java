// Stand-in for Unity Ads's Store (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(Integer screen, String name) { }
}
