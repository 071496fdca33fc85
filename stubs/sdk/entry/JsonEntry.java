// Stand-in for an unidentified library's entry type (invented name); compile-only.
package entry;

public final class JsonEntry {
    public Object value;
}
