/*
 * GuardedAction that asks the dispatcher's scheduler, cast to ShimmerBinding, to schedule the
 * context again with attempt plus one and a false flag, so attempt 2 becomes 3; it always returns
 * null.
 */
package backend.scheduling;

import binding.ShimmerBinding;

import dispatch.EventDispatcher;

import runtime.EventContext;

import sync.GuardedAction;

public final class RetryTask implements GuardedAction {
    public final EventDispatcher dispatcher;
    public final EventContext eventContext;
    public final int attempt;

    public RetryTask(EventDispatcher dispatcher, EventContext eventContext, int attempt) {
        this.dispatcher = dispatcher;
        this.eventContext = eventContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        // Schedules the next attempt for this context.
        ((ShimmerBinding) this.dispatcher.scheduler).schedule(this.eventContext, this.attempt + 1, false);
        return null;
    }
}
