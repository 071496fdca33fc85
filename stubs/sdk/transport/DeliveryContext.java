// Stand-in for Google datatransport's TransportContext (not served on Maven Central; an obfuscated
// internal), compile-only: backend name, priority and extras of a batch of events.
package transport;

import encoding.PriorityMapping;

public final class DeliveryContext {
    public final String backendName;
    public final PriorityMapping.Priority priority;
    public final byte[] extras;

    private DeliveryContext(String backendName, PriorityMapping.Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        public PriorityMapping.Priority priority = PriorityMapping.Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String name) {
            backendName = name;
            return this;
        }

        public DeliveryContext build() {
            return new DeliveryContext(backendName, priority, extras);
        }
    }
}
