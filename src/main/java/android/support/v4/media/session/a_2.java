package android.support.v4.media.session;

import com.dalrorex.video.chat.MyApplication;

/** Static holder: v() is the app's own accessor for the running MyApplication. */
public final class a_2 {

    /** Buffer size used by the library download code. */
    public static final int h = 8192;

    public static MyApplication v() {
        return MyApplication.instance;
    }

    /** Null check of a parameter, as Kotlin's checkNotNullParameter. */
    public static void o(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
