// Stand-in for PerfMark's obfuscated static facade (compile-only): c = a no-op trace event.
package cc;

public final class b_2 {
    private b_2() {
    }

    public static void c() {
    }
}
