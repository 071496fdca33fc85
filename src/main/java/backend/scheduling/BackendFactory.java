/*
 * Dagger factory that wires an EventDispatcher from six injected providers and one
 * SchedulerFactory. Each get() asks every source for its instance in turn and casts the scheduler
 * to ShimmerBinding. It then adds a new ModeHolder and a new AdLoadConfig, each built with 1, and
 * fetches the metrics store last, inside the constructor call.
 */
package backend.scheduling;

import android.content.Context;

import app.databinding.views.AdLoadConfig;

import binding.ShimmerBinding;

import common.ModeHolder;

import dispatch.EventDispatcher;

import dagger.internal.Factory;

import registry.ComponentRegistry;

import runtime.SchedulerFactory;

import store.EventStore;
import store.MetricsStore;

import sync.AccessGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds a new EventDispatcher on each get().
 */
public final class BackendFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<ComponentRegistry> registryProvider;
    public final Provider<EventStore> eventStoreProvider;
    /**
     * Unlike the other sources this is a SchedulerFactory, not a Provider; get() casts what it
     * returns to ShimmerBinding.
     */
    public final SchedulerFactory schedulerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AccessGuard> guardProvider;
    public final Provider<MetricsStore> metricsStoreProvider;

    public BackendFactory(Provider<Context> contextProvider, Provider<ComponentRegistry> registryProvider, Provider<EventStore> eventStoreProvider, SchedulerFactory schedulerProvider, Provider<Executor> executorProvider, Provider<AccessGuard> guardProvider, Provider<MetricsStore> metricsStoreProvider) {
        this.contextProvider = contextProvider;
        this.registryProvider = registryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.metricsStoreProvider = metricsStoreProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        ComponentRegistry registry = registryProvider.get();
        EventStore eventStore = eventStoreProvider.get();
        // A scheduler of any other type fails here with ClassCastException before the dispatcher
        // is built.
        ShimmerBinding shimmerBinding = (ShimmerBinding) schedulerProvider.get();
        Executor executor = executorProvider.get();
        AccessGuard guard = guardProvider.get();
        // Created anew on each call, so no two dispatchers from this factory share these objects.
        ModeHolder modeHolder = new ModeHolder(1);
        AdLoadConfig adLoadConfig = new AdLoadConfig(1);
        return new EventDispatcher(context, registry, eventStore, shimmerBinding, executor, guard, modeHolder, adLoadConfig, this.metricsStoreProvider.get());
    }
}
