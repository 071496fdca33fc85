// Stand-in for DataStore's internal DataStoreImpl write step (SuspendLambda kind 3); compile-only.
package store;

public class StoreCore {
    public static Object applyWrite(StoreCore store, WriteScope scope) {
        throw new UnsupportedOperationException();
    }
}
