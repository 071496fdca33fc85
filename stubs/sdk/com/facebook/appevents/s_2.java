// Stand-in for Facebook core's obfuscated PersistedEvents: events per app/token pair; compile-only.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

public final class s_2 {
    public final HashMap<AccessTokenAppIdPair, List<e_2>> events = new HashMap<>();
}
