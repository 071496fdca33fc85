// Stand-in for Facebook core's obfuscated SessionEventsState: a = add event, c = in-flight events; compile-only.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    public final List<e_2> c = new ArrayList<>();
    public t_2(Object attributionIdentifiers, String anonymousAppDeviceGuid) { }
    public synchronized void a(e_2 event) { c.add(event); }
}
