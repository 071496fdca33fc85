// Stand-in for Vungle's VungleAds (Vungle is not served on Maven Central): init succeeds at once, with
// no network, and tells its listener on the main looper. The Object overload accepts a listener of any
// type (one that is not an InitializationListener is not called).
package com.vungle.ads;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class VungleAds {
    public static void init(Context context, String appId, InitializationListener callback) {
        init(context, appId, (Object) callback);
    }

    public static void init(Context context, String appId, Object callback) {
        if (appId == null || appId.isEmpty()) {
            Task.MAIN.execute(() -> {
                if (callback instanceof InitializationListener) {
                    ((InitializationListener) callback).onError(new VungleError(2, "App id is invalid"));
                }
            });
            return;
        }
        Task.MAIN.execute(() -> {
            if (callback instanceof InitializationListener) {
                ((InitializationListener) callback).onSuccess();
            }
        });
    }
}
