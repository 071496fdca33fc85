// Stand-in for Google datatransport's TransportScheduleCallback (not served on Maven Central; an
// obfuscated internal), compile-only.
package transport;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
