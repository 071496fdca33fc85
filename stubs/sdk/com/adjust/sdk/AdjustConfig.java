// Stand-in for the Adjust SDK's AdjustConfig (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public class AdjustConfig {
    public PreLaunchActions preLaunchActions;

    public ILogger getLogger() {
        return null;
    }
}
