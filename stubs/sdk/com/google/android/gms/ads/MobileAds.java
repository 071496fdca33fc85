// Stand-in for Google Mobile Ads' MobileAds (not served on Maven Central): initialises at once. It also
// holds the stand-in's test switch: failNextLoads(n) makes the next n ad loads of any kind fail with
// "No fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class MobileAds {
    private static int failuresPending;

    private MobileAds() {
    }

    /** Reports every adapter READY, on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        Map<String, AdapterStatus> map = new HashMap<>();
        map.put("com.google.android.gms.ads.MobileAds", new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return State.READY;
            }

            @Override
            public String getDescription() {
                return "Ready";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        });
        Map<String, AdapterStatus> status = Collections.unmodifiableMap(map);
        Task.MAIN.execute(() -> listener.onInitializationComplete(() -> status));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** Test switch of the stand-in: the next count loads fail. */
    public static synchronized void failNextLoads(int count) {
        failuresPending = count;
    }

    private static synchronized boolean takeLoadFailure() {
        if (failuresPending <= 0) return false;
        failuresPending--;
        return true;
    }

    /**
     * Used by the stand-in's loaders: on the main looper, hands onFailure the "No fill" error when
     * failNextLoads asked for a failure, else runs onLoaded.
     */
    static void load(Consumer<LoadAdError> onFailure, Runnable onLoaded) {
        boolean fail = takeLoadFailure();
        Task.MAIN.execute(() -> {
            if (fail) {
                onFailure.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
            } else {
                onLoaded.run();
            }
        });
    }
}
