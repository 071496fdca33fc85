// Stand-in for Google datatransport's obfuscated Uploader_Factory (compile-only).
package n6;

public class f_2 {
    public f_2(Object context, Object backendRegistry, Object eventStore, Object workScheduler,
            Object executor, Object guard, Object clientHealthMetricsStore) {
    }
}
