// Stand-in for IronSource/LevelPlay's ze (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import android.content.Context;

public class ze {
    public static void b(re owner, Context context, te item, Context other) { }
}
