// Stand-in for Google datatransport's WorkScheduler (not served on Maven Central; an obfuscated
// internal), compile-only.
package builders;

import transport.DeliveryContext;

public interface ContextTool {
    void schedule(DeliveryContext context, int attemptNumber, boolean force);
}
