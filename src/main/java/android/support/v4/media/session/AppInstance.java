package android.support.v4.media.session;

import com.dalrorex.video.chat.MyApplication;

/** Static holder: get() is the app's own accessor for the running MyApplication. */
public final class AppInstance {

    public static MyApplication get() {
        return MyApplication.instance;
    }
}
