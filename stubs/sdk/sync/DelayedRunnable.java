// Stand-in for gRPC's SynchronizationContext runnable scheduled with a delay (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package sync;

public class DelayedRunnable {
}
