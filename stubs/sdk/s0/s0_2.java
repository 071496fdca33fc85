// Stand-in for core's obfuscated ViewCompat statics (compile-only): a = a shared static the
// app's dismiss command reads and ignores.
package s0;

public final class s0_2 {
    public static final Object a = new Object();

    private s0_2() {
    }
}
