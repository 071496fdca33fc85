// Stand-in for Unity Ads's AndroidAppSetIdDataSource (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.ads.core.data.datasource;

import kotlin.jvm.functions.Function1;

public class AndroidAppSetIdDataSource {
    public static void a(Function1 callback, Object result) { }
    // For callers holding a star-projected Function1.
    public static void a(Object callback, Object result) { }
}
