// Stand-in for Google datatransport's obfuscated WorkInitializer_Factory (compile-only).
package n6;

public class g_2 {
    public g_2(Object executor, Object eventStore, Object workScheduler, Object guard) {
    }
}
