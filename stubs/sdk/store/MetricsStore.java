// Stand-in for Google datatransport's ClientHealthMetricsStore (invented name); compile-only.
package store;

public interface MetricsStore {
}
