// Stand-in for Facebook core's obfuscated Utility/ServerProtocol statics; hands on to the real ones.
// a = Utility.buildUri, m = Utility.getAppName, p = ServerProtocol.getDialogAuthority.
package com.facebook.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public final class h0_2 {
    private h0_2() {
    }

    public static Uri a(String authority, String path, Bundle parameters) {
        return Utility.buildUri(authority, path, parameters);
    }

    public static String m(Context context) {
        return Utility.getAppName(context);
    }

    public static String p() {
        return ServerProtocol.getDialogAuthority();
    }
}
