// Stand-in for Vungle's VungleAds (Vungle is not served on Maven Central): init succeeds at once, with
// no network, and tells its listener on the main looper. The Object overload accepts a listener of any
// type (one that is not an InitializationListener is not called).
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VungleAds {
    private static volatile boolean initialized;
    private static volatile String appId;

    public static void init(Context context, String appId, InitializationListener callback) {
        init(context, appId, (Object) callback);
    }

    public static void init(Context context, String appId, Object callback) {
        VungleAds.appId = appId;
        if (appId == null || appId.isEmpty()) {
            post(() -> {
                if (callback instanceof InitializationListener) {
                    ((InitializationListener) callback).onError(new VungleError(2, "App id is invalid"));
                }
            });
            return;
        }
        initialized = true;
        post(() -> {
            if (callback instanceof InitializationListener) {
                ((InitializationListener) callback).onSuccess();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getAppId() {
        return appId;
    }

    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(r);
        } else {
            r.run();
        }
    }
}
