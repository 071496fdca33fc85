// Stand-in for Google datatransport's TransportContext (not served on Maven Central; an obfuscated
// internal), compile-only: its builder takes the backend name, priority and extras of a batch of events.
package transport;

import encoding.PriorityMapping;

public final class DeliveryContext {
    private DeliveryContext() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public PriorityMapping.Priority priority = PriorityMapping.Priority.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String name) {
            return this;
        }

        public DeliveryContext build() {
            return new DeliveryContext();
        }
    }
}
