// Stand-in for dagger's obfuscated DoubleCheck (compile-only): a = provider(delegate).
package j6;

public final class a_2 {
    private a_2() {
    }

    public static Object a(Object delegate) {
        return delegate;
    }
}
