// Stand-in for Google datatransport's TransportContext (not served on Maven Central; an obfuscated
// internal), compile-only.
package runtime;

public class TransportTarget {
    private final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
