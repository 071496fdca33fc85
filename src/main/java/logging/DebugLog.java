package logging;

import android.util.Log;

/** Debug log of a prefix joined with a value, under a tag (the form the chat and push code log in). */
public final class DebugLog {

    private DebugLog() {
    }

    public static void logJoined(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logWithPrefix(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
