// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection (invented name); compile-only.
package sync;

public interface GuardedAction {
    Object execute();
}
