// Stand-in for Google datatransport's BackendRegistry (invented name); compile-only.
package registry;

public interface ComponentRegistry {
}
