// Stand-in for Unity Ads's AndroidAppSetIdDataSource (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.ads.core.data.datasource;

public class AndroidAppSetIdDataSource {
    public static void a(Object callback, Object result) { }
}
