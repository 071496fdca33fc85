// Stand-in for a Dagger provider of datatransport's WorkScheduler (invented name); compile-only.
package runtime;

public interface SchedulerFactory {
    Object get();
}
