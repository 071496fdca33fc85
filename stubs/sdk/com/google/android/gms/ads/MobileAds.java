// Stand-in for Google Mobile Ads' MobileAds (not served on Maven Central): initialises at once and holds
// the request configuration. It also holds the stand-in's test switch: failNextLoads(n) makes the next n
// ad loads of any kind fail with "No fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MobileAds {
    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static volatile boolean initialized;
    private static int failuresPending;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Reports every adapter READY, on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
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
        postToMain(() -> listener.onInitializationComplete(() -> status));
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    /** Test switch of the stand-in: the next count loads fail. */
    public static synchronized void failNextLoads(int count) {
        failuresPending = count;
    }

    /** Used by the stand-in's loaders: true when this load is to fail. */
    public static synchronized boolean takeLoadFailure() {
        if (failuresPending <= 0) return false;
        failuresPending--;
        return true;
    }

    /** Used by the stand-in's loaders: the error a failed load reports. */
    public static LoadAdError noFillError() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null);
    }

    /** Used by the stand-in: runs the action on the main looper, as the SDK calls back there. */
    public static void postToMain(Runnable action) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            action.run();
        } else {
            new Handler(main).post(action);
        }
    }
}
