// Stand-in for kotlin-reflect's KProperty (invented name); compile-only.
package reflect;

public interface PropertyRef {
}
