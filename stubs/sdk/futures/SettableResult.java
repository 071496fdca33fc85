// Stand-in for WorkManager's SettableFuture (work-runtime isn't on the class path; only library code
// names it), compile-only.
package futures;

public class SettableResult {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
