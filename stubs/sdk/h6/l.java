// Stand-in for Google datatransport's obfuscated DaggerTransportRuntimeComponent (not served on
// Maven Central; compile-only): a..g = its providers.
package h6;

public class l {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
