// Stand-in for Facebook core's obfuscated InternalAppEventsLogger; e = logEvent. Wraps the real one
// (a final class, so it cannot be extended).
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class j_2 {
    private final InternalAppEventsLogger logger;

    public j_2(Context context, String applicationId) {
        logger = new InternalAppEventsLogger(context, applicationId);
    }

    public void e(String eventName, Bundle parameters) {
        logger.logEvent(eventName, parameters);
    }

    // h = logEvent(parameters, eventName), the parameters first
    public void h(Bundle parameters, String eventName) {
        logger.logEvent(eventName, parameters);
    }
}
