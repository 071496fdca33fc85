// Stand-in for IronSource/LevelPlay's v_2 (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource.sdk.controller;

import android.content.Context;
import java.util.concurrent.CountDownLatch;

public class v_2 {
    public static void b(v_2 owner, Context context, CountDownLatch latch) { }
}
