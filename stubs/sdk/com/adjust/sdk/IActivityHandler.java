// Stand-in for the Adjust SDK's IActivityHandler (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public interface IActivityHandler {
    void gotOptOutResponse();
}
