// Stand-in for core's obfuscated ContentInfoCompat (compile-only).
package s0;

public class f_2 {
    public f_2(Object compat) {
    }
}
