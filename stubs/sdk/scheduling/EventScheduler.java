// Stand-in for Google datatransport's DefaultScheduler (not served on Maven Central; an obfuscated
// internal), compile-only.
package scheduling;

import java.util.logging.Logger;

public class EventScheduler {
    public interface BackendRegistry {
        Object get(String backendName);
    }

    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public BackendRegistry backendRegistry;
    public Object guard;
}
