// Stand-in for datatransport's SQLiteEventStore internals, folded into the app by R8; only the members the app's copy calls.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.time.Clock;

public class EventStore {
    public final Clock clock;
    public final Config config;
    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database, Clock clock, long cleanUpAge) {
        this.database = database;
        this.clock = clock;
        this.config = new Config(cleanUpAge);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the function on the database inside one transaction and returns its result. */
    public Object runInTransaction(StoreFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Hands the cursor to the function and always closes it. */
    public static Object useCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        /** Age in milliseconds after which stored events are deleted. */
        public final long cleanUpAge;

        public Config(long cleanUpAge) {
            this.cleanUpAge = cleanUpAge;
        }
    }
}
