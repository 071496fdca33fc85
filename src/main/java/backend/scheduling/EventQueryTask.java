/*
 * GuardedAction that reads the dispatcher's SQLite event store, chosen by action. Action 0 reports
 * as a Boolean whether the events table has a row for the context. Any other value runs a body
 * built from 15, the store and the context through the store's runInTransaction and casts the
 * result to Iterable.
 */
package backend.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dispatch.EventDispatcher;

import runtime.EventContext;

import store.SqliteEventStore;

import sync.GuardedAction;

public final class EventQueryTask implements GuardedAction {
    public final int action;
    public final EventDispatcher dispatcher;
    public final EventContext eventContext;

    public EventQueryTask(EventDispatcher dispatcher, EventContext eventContext, int action) {
        this.action = action;
        this.dispatcher = dispatcher;
        this.eventContext = eventContext;
    }

    @Override
    public final Object execute() {
        switch (this.action) {
            case 0:
                // Checks whether any event is stored for this context.
                SqliteEventStore store = (SqliteEventStore) this.dispatcher.eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    Long contextId = SqliteEventStore.findContextId(database, this.eventContext);
                    Object result = Boolean.FALSE;
                    // A context with no stored id yields FALSE without running the query.
                    if (contextId != null) {
                        SQLiteDatabase queryDatabase = store.getDatabase();
                        String contextIdText = contextId.toString();
                        // LIMIT 1 makes moveToNext true exactly when one or more rows exist.
                        Cursor cursor = queryDatabase.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextIdText});
                        try {
                            result = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    // Marking success before the return lets endTransaction in the finally commit;
                    // an exception thrown before this line rolls the transaction back.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            default:
                SqliteEventStore sqliteStore = (SqliteEventStore) this.dispatcher.eventStore;
                return (Iterable) sqliteStore.runInTransaction(new com.applovin.impl.sdk.ad.f_2(15, sqliteStore, this.eventContext));
        }
    }
}
