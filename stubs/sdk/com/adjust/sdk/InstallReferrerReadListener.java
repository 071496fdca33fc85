// Stand-in for the Adjust SDK's InstallReferrerReadListener (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public interface InstallReferrerReadListener {
    void onFail(String message);
}
