// Stand-in for Google datatransport's obfuscated CctTransportBackend.HttpResponse (compile-only):
// code, redirect url, next request wait in ms.
package f6;

import java.net.URL;

public final class b_2 {
    public final int a;
    public final URL b;
    public final long c;

    public b_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.a = code;
        this.b = redirectUrl;
        this.c = nextRequestMillis;
    }
}
