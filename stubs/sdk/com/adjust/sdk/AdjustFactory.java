// Stand-in for the Adjust SDK's AdjustFactory (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public class AdjustFactory {
    public static ILogger getLogger() {
        return null;
    }
}
