// Stand-in for WindowInsetsCompat under an obfuscated name (compile-only).
package insets;

public class WindowInsetsHolder {
    public Impl impl;

    public interface Impl {
        boolean isConsumed();
    }

    public int topInset() {
        return 0;
    }
}
