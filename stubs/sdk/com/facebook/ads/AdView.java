// Stand-in for Facebook Audience Network's AdView (compile-only): access$001 = the super call of
// onConfigurationChanged.
package com.facebook.ads;

import android.content.res.Configuration;

public class AdView {
    public static void access$001(AdView view, Configuration configuration) {
    }
}
