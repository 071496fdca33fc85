// Stand-in for Google datatransport's LogResponse (not served on Maven Central; an obfuscated internal),
// compile-only: field a is the next request wait in ms.
package g6;

import java.io.Reader;

public final class v_2 {
    public final long a;

    public v_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static v_2 a(Reader reader) {
        throw new UnsupportedOperationException();
    }
}
