// Stand-in for an unidentified library's encoder (invented name); compile-only.
package encoding;

public final class Encoder {
    public static Object encode(Object value) {
        throw new UnsupportedOperationException();
    }
}
