// Stand-in for Facebook Audience Network's AdViewParentApi (compile-only).
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
