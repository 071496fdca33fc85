// Stand-in for Google datatransport's TransportContext (invented name); compile-only.
package runtime;

public class EventContext {
}
