// Stand-in for Google datatransport's event store guard (not served on Maven Central; an obfuscated
// internal), compile-only.
package persistence;

public interface EventStore {
    Object runCriticalSection(Object work);
}
