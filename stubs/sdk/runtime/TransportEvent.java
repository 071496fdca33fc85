// Stand-in for Google datatransport's EventInternal (not served on Maven Central; an obfuscated
// internal), compile-only.
package runtime;

public class TransportEvent {
}
