package android.support.v4.media.session;

import com.dalrorex.video.chat.MyApplication;

/** Static holder: v() is the app's own accessor for the running MyApplication. */
public final class a_2 {

    public static MyApplication v() {
        return MyApplication.instance;
    }
}
