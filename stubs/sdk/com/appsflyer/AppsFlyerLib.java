// Stand-in for AppsFlyer's AppsFlyerLib (AppsFlyer is not served on Maven Central): no network. start()
// reports success to its request listener and an organic install to the conversion listener given to
// init(), both posted to the main looper. The Object overloads accept listeners of any type (a
// listener that implements neither interface is simply not called).
package com.appsflyer;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private Object conversionListener;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return init(devKey, (Object) listener, context);
    }

    public AppsFlyerLib init(String devKey, Object listener, Context context) {
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        start(context, devKey, (Object) listener);
    }

    public void start(Context context, String devKey, Object listener) {
        final boolean first = !started;
        started = true;
        final Object conversion = conversionListener;
        Task.MAIN.execute(() -> {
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
}
