// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection (not served on Maven Central;
// an obfuscated internal), compile-only: work run under the event store's lock.
package sync;

public interface GuardedWork {
    Object execute();
}
