// Stand-in for the Adjust SDK's OnAdidReadListener (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
