// Stand-in for Google datatransport's SQLiteEventStore (invented name); compile-only.
package store;

import android.database.sqlite.SQLiteDatabase;
import runtime.EventContext;

public class SqliteEventStore implements EventStore {
    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException("library internal");
    }

    /**
     * Always null here; datatransport's store queries its database for it.
     */
    public static Long findContextId(SQLiteDatabase database, EventContext context) {
        return null;
    }

    public Object runInTransaction(Object function) {
        throw new UnsupportedOperationException("library internal");
    }
}
