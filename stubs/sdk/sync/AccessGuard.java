// Stand-in for Google datatransport's SynchronizationGuard (invented name); compile-only.
package sync;

public interface AccessGuard {
}
