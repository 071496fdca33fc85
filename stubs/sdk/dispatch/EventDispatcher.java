// Stand-in for Google datatransport's Uploader (invented name; not served on Maven Central); compile-only.
package dispatch;

import android.content.Context;
import app.databinding.views.AdLoadConfig;
import binding.ShimmerBinding;
import common.ModeHolder;
import java.util.concurrent.Executor;
import registry.ComponentRegistry;
import store.EventStore;
import store.MetricsStore;
import sync.AccessGuard;

public final class EventDispatcher {
    public final EventStore eventStore;
    public final ShimmerBinding scheduler;

    /**
     * Keeps only the event store and scheduler; datatransport's Uploader keeps every argument.
     */
    public EventDispatcher(Context context, ComponentRegistry registry, EventStore eventStore, ShimmerBinding scheduler,
            Executor executor, AccessGuard guard, ModeHolder clock, AdLoadConfig uptimeClock, MetricsStore metrics) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
