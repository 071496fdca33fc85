// Stand-in for Facebook core's obfuscated FacebookSdk statics; hands on to com.facebook.FacebookSdk.
// a = the FacebookSdk object, a() = application context, b() = application id, c() = executor,
// d() = Graph API version, q = Facebook domain.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;

public final class t_2 {
    public static final FacebookSdk a = FacebookSdk.INSTANCE;
    public static String q = FacebookSdk.getFacebookDomain();

    private t_2() {
    }

    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    public static String b() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor c() {
        return FacebookSdk.getExecutor();
    }

    public static String d() {
        return FacebookSdk.getGraphApiVersion();
    }
}
