package com.facebook.appevents;

import android.content.Context;

/** Static helpers of the app's start-up and a library lookup that share this name. */
public final class i_2 {

    private i_2() {
    }

    /**
     * The Blowfish key for the remote config's base_uri. The app's own choice, since nothing in
     * the repo tells what the original returned: the package name (23 bytes, within Blowfish's
     * 4 to 56).
     */
    public static String F(Context context) {
        return context.getPackageName();
    }

    /** Library lookup of a serializer target for a node; this app registers none. */
    public static Object H(Object node) {
        return null;
    }
}
