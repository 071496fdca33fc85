// Stand-in for Google datatransport's obfuscated DefaultScheduler_Factory (compile-only).
package m6;

public class b_2 {
    public b_2(Object executor, Object backendRegistry, Object workScheduler, Object eventStore,
            Object guard) {
    }
}
