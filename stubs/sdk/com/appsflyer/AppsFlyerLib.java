// Stand-in for AppsFlyer's AppsFlyerLib (AppsFlyer is not served on Maven Central): no network. start()
// reports success to its request listener and an organic install to the conversion listener given to
// init(), both posted to the main looper. The Object overloads accept listeners of any type (a
// listener that implements neither interface is simply not called).
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private Object conversionListener;
    private boolean started;
    private boolean debug;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return init(devKey, (Object) listener, context);
    }

    public AppsFlyerLib init(String devKey, Object listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        start(context, devKey, (Object) null);
    }

    public void start(Context context, String devKey) {
        start(context, devKey, (Object) null);
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        start(context, devKey, (Object) listener);
    }

    public void start(Context context, String devKey, Object listener) {
        if (devKey != null) {
            this.devKey = devKey;
        }
        final boolean first = !started;
        started = true;
        final Object conversion = conversionListener;
        post(() -> {
            if (listener instanceof AppsFlyerRequestListener) {
                ((AppsFlyerRequestListener) listener).onSuccess();
            }
            if (first && conversion instanceof AppsFlyerConversionListener) {
                Map<String, Object> data = new HashMap<>();
                data.put("af_status", "Organic");
                data.put("is_first_launch", Boolean.TRUE);
                ((AppsFlyerConversionListener) conversion).onConversionDataSuccess(data);
            }
        });
    }

    public void setDebugLog(boolean debug) {
        this.debug = debug;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public boolean isStarted() {
        return started;
    }

    public String getDevKey() {
        return devKey;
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
