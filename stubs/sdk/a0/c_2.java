// Stand-in for an obfuscated three-value holder used in two roles (compile-only): core's
// InputContentInfoCompat base impl (content uri, description, link uri) and datatransport's CCT
// HttpRequest (a_5 = url, b = BatchedLogRequest, c = api key).
package a0;

public class c_2 {
    public final Object a_5;
    public final Object b;
    public final Object c;

    public c_2(Object first, Object second, Object third) {
        this.a_5 = first;
        this.b = second;
        this.c = third;
    }
}
