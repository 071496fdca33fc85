// Stand-in for the Adjust SDK's PackageHandler (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public class PackageHandler {
    public void addI(ActivityPackage activityPackage) {
    }

    public void sendNextI(Long continueIn) {
    }
}
