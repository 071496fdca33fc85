// Stand-in for the Adjust SDK's PreLaunchActions (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

import java.util.ArrayList;

public class PreLaunchActions {
    public ArrayList<IRunActivityHandler> preLaunchActionsArray = new ArrayList<>();
}
