// Stand-in for Facebook core's obfuscated AttributionIdentifiers lookup (b = for a context); compile-only.
package com.facebook.internal;

import android.content.Context;

public final class g_2 {
    public static g_2 b(Context context) { return null; }
}
