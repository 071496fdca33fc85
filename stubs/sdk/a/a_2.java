// Stand-in for Google datatransport's obfuscated runtime Logging (compile-only use): n = tag,
// e = debug with one argument, h = error.
package a;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static String n(String tag) {
        return "TRuntime." + tag;
    }

    public static void e(String tag, String format, Object arg) {
        String fullTag = n(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void h(String tag, String message, Throwable error) {
        String fullTag = n(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
