// Stand-in for Google datatransport's SchedulerConfig.ConfigValue (invented name); compile-only.
package backend.scheduling;

public final class DelayConfig {
    public long baseDelay;
    public long maxDelay;
}
