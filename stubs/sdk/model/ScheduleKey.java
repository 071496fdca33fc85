// Stand-in for Google datatransport's Priority (invented name); compile-only.
package model;

public final class ScheduleKey {
}
