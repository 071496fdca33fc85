// Stand-in for androidx.webkit's WebMessagePortImpl under an obfuscated merged name (compile-only).
package holder;

public class KindHolder {
    public Object value;

    public KindHolder(int kind, char unused) {
    }
}
