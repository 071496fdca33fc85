// Stand-in for the Adjust SDK's InstallReferrer (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

import java.lang.reflect.Method;

public class InstallReferrer {
    public InstallReferrerReadListener referrerCallback;

    public void invokeI(Object proxy, Method method, Object[] args) {
    }
}
