// Stand-in for an obfuscated Google datatransport internal (not served on Maven Central): a merged
// dagger factory (kind 0, 1) of the transport runtime component, compile-only.
package h6;

public final class u_2 implements javax.inject.Provider<Object> {
    public u_2(Object a, Object b, Object c, int kind) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException();
    }
}
