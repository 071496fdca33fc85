// Stand-in for AppsFlyer's AFj1sSDK (AppsFlyer is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.appsflyer.internal;

import android.content.Context;

public class AFj1sSDK {
    public static void b(AFj1sSDK owner, Context context, Runnable task, AFd1zSDK item) { }
}
