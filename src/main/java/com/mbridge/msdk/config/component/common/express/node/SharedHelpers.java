package com.mbridge.msdk.config.component.common.express.node;

import android.os.Bundle;
import android.util.Log;

import com.dalrorex.video.chat.MyApplication;

// Small shared helpers: the screen analytics call and the string builders the code inlines.
public final class SharedHelpers {
    private SharedHelpers() {
    }

    // Logs an analytics event with no parameters
    public static void logEvent(MyApplication app, String eventName) {
        if (app != null) {
            app.logFirebaseEvent(new Bundle(), eventName);
        }
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // Returns the builder so that callers can keep appending
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String appendLast(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    // Logs "<prefix><value>" under tag at debug level
    public static void logValue(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    // Name of a barcode format number, for error messages
    public static String barcodeFormatName(int format) {
        return "format " + format;
    }

    // The resume of a coroutine that never completes normally: rethrows a failure carried by the
    // result, otherwise gives the exception to throw
    public static Throwable nothingReturned(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }
}
