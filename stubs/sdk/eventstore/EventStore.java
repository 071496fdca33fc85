// Stand-in for Google datatransport's SQLiteEventStore (not served on Maven Central; an obfuscated
// internal), compile-only.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DropReason;

/**
 * Each method throws here; SQLiteEventStore works on its database instead.
 */
public class EventStore {
    public interface Clock {
        long now();
    }

    public static class Config {
        public long maxEventAgeMs;
    }

    public Clock clock;
    public Config config;

    public SQLiteDatabase database() {
        throw new UnsupportedOperationException();
    }

    public void recordDropped(int count, DropReason reason, String logSource) {
        throw new UnsupportedOperationException();
    }

    public static Object readCursor(Cursor cursor, Object function) {
        throw new UnsupportedOperationException();
    }
}
