// Stand-in for AppsFlyer's AppsFlyerRequestListener (AppsFlyer is not served on Maven Central).
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String description);
}
