// Stand-in for Google datatransport's obfuscated CctTransportBackend.HttpResponse (compile-only).
package f6;

import java.net.URL;

public final class b_2 {
    public b_2(int code, URL redirectUrl, long nextRequestMillis) {
    }
}
