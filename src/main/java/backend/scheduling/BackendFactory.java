package backend.scheduling;

import android.content.Context;

import app.databinding.views.AdLoadConfig;

import binding.ShimmerBinding;

import common.ModeHolder;

import dispatch.EventDispatcher;

import inject.Factory;

import registry.ComponentRegistry;

import runtime.SchedulerFactory;

import store.EventStore;
import store.MetricsStore;

import sync.AccessGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a new EventDispatcher on each get(). Field names do not match the types their providers
 * return, so go by the types.
 */
public final class BackendFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<ComponentRegistry> clockProvider;
    public final Provider<EventStore> dbHelperProvider;
    public final SchedulerFactory eventStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AccessGuard> uploaderProvider;
    public final Provider<MetricsStore> configProvider;

    public BackendFactory(Provider<Context> contextProvider, Provider<ComponentRegistry> clockProvider, Provider<EventStore> dbHelperProvider, SchedulerFactory eventStoreProvider, Provider<Executor> executorProvider, Provider<AccessGuard> uploaderProvider, Provider<MetricsStore> configProvider) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.executorProvider = executorProvider;
        this.uploaderProvider = uploaderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        ComponentRegistry registry = clockProvider.get();
        EventStore eventStore = dbHelperProvider.get();
        // The scheduler from this factory must be a ShimmerBinding, or the cast throws
        // ClassCastException.
        ShimmerBinding shimmerBinding = (ShimmerBinding) eventStoreProvider.get();
        Executor executor = executorProvider.get();
        AccessGuard guard = uploaderProvider.get();
        // ModeHolder and AdLoadConfig are created fresh for each dispatcher and are not shared
        // between dispatchers.
        ModeHolder modeHolder = new ModeHolder(1);
        AdLoadConfig adLoadConfig = new AdLoadConfig(1);
        // Arguments follow the EventDispatcher constructor order. The metrics provider is resolved
        // last, inline.
        return new EventDispatcher(context, registry, eventStore, shimmerBinding, executor, guard, modeHolder, adLoadConfig, this.configProvider.get());
    }
}
