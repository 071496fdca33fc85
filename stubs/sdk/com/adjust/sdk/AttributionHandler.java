// Stand-in for the Adjust SDK's AttributionHandler (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

import java.lang.ref.WeakReference;

public class AttributionHandler {
    public WeakReference<IActivityHandler> activityHandlerWeakRef;

    public void checkSessionResponseI(IActivityHandler activityHandler, SessionResponseData responseData) {
    }

    public void checkSdkClickResponseI(IActivityHandler activityHandler, SdkClickResponseData responseData) {
    }

    public void checkAttributionResponseI(IActivityHandler activityHandler, AttributionResponseData responseData) {
    }
}
