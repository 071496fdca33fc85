// Stand-in for Google datatransport's WorkScheduler (invented name; not served on Maven Central); compile-only.
package binding;

import runtime.EventContext;

public interface ShimmerBinding {
    void schedule(EventContext context, int attempt, boolean force);
}
