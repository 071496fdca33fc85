// Stand-in for the Adjust SDK's AdjustInstance (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

import java.util.ArrayList;

public class AdjustInstance {
    public ArrayList cachedAdidReadTimeoutCallbacks = new ArrayList();
    public ArrayList cachedAttributionReadTimeoutCallbacks = new ArrayList();
}
