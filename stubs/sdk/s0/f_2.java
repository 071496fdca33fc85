// Stand-in for core's obfuscated ContentInfoCompat (compile-only): a = its compat impl.
package s0;

public class f_2 {
    public final Object a;

    public f_2(Object compat) {
        this.a = compat;
    }
}
