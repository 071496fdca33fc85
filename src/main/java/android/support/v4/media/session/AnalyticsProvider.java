package android.support.v4.media.session;

import com.dalrorex.video.chat.MyApplication;

/** Other name of AppInstance.get(): the running MyApplication, which logs the app's analytics events. */
public final class AnalyticsProvider {

    public static MyApplication getAnalytics() {
        return MyApplication.instance;
    }
}
