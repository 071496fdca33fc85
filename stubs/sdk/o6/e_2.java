// Stand-in for an obfuscated Google datatransport module factory (compile-only): kind selects
// the provided value.
package o6;

public class e_2 {
    public e_2(Object module, int kind) {
    }
}
