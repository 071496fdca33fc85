// Stand-in for Google datatransport's EventStore (invented name); compile-only.
package store;

public interface EventStore {
}
