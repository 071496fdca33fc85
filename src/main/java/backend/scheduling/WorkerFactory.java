/*
 * Dagger factory whose get() pulls an executor, an event store, a scheduler cast to ShimmerBinding
 * and an access guard, then builds a new ParallelJob from them with the constant 12.
 */
package backend.scheduling;

import binding.ShimmerBinding;

import dagger.internal.Factory;

import jobs.ParallelJob;

import runtime.SchedulerFactory;

import store.EventStore;

import sync.AccessGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class WorkerFactory implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> dbProvider;
    public final SchedulerFactory schedulerProvider;
    public final Provider<AccessGuard> guardProvider;

    public WorkerFactory(Provider<Executor> executorProvider, Provider<EventStore> dbProvider, SchedulerFactory schedulerProvider, Provider<AccessGuard> guardProvider) {
        this.executorProvider = executorProvider;
        this.dbProvider = dbProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        Executor executor = executorProvider.get();
        EventStore eventStore = dbProvider.get();
        // Throws ClassCastException here if the scheduler factory yields another type.
        ShimmerBinding shimmerBinding = (ShimmerBinding) schedulerProvider.get();
        AccessGuard guard = guardProvider.get();
        // A new job on each call; the providers are asked again every time, so their own bindings
        // decide what is shared.
        return new ParallelJob(executor, eventStore, shimmerBinding, guard, 12);
    }
}
