// Stand-in for Google datatransport's WorkInitializer (invented name); compile-only.
package jobs;

import binding.ShimmerBinding;
import java.util.concurrent.Executor;
import store.EventStore;
import sync.AccessGuard;

public final class ParallelJob {
    public ParallelJob(Executor executor, EventStore store, ShimmerBinding scheduler, AccessGuard guard, int kind) { }
}
