// Stand-in for an obfuscated Facebook app-events retry buffer (compile-only): response codes to skip
// or retry, the retry counter and the pending events.
package events;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EventBuffer {
    public static final Set<Integer> skippedCodes = new HashSet<>();
    public static final Set<Integer> retryCodes = new HashSet<>();
    public static int retryCount;
    private static final List<Object> pending = new ArrayList<>();

    private EventBuffer() {
    }

    public static List<Object> pendingEvents() {
        return pending;
    }
}
