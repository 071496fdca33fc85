// Stand-in for WorkManager's Room's RoomDatabase as WorkManager's database uses it (work-runtime isn't on the class path; only library code
// names it), compile-only.
package app.events;

public class DatabaseBase {
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public void assertNotSuspendingTransaction() {
    }
}
