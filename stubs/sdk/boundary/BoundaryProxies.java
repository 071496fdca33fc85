// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (compile-only).
package boundary;

public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    public static <T> T castTo(Class<T> type, Object handler) {
        // Always throws here, unlike androidx.webkit, which returns a proxy.
        throw new UnsupportedOperationException("library internal");
    }
}
