// Stand-in for an obfuscated Google datatransport module factory (compile-only): kind selects
// the provided value.
package o6;

public class e_2 {
    public final Object a;
    public final int b;

    public e_2(Object module, int kind) {
        this.a = module;
        this.b = kind;
    }
}
