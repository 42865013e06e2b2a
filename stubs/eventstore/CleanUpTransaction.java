// Stand-in for datatransport's SQLiteEventStore.cleanUp transaction, folded into the app by R8; only the members the app's copy calls.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public final class CleanUpTransaction implements StoreFunction {
    public final long cutoff;

    public CleanUpTransaction(EventStore store, long cutoff, int kind) {
        this.cutoff = cutoff;
    }

    /** Deletes the events stored before the cutoff and returns how many went. */
    @Override
    public Object apply(Object input) {
        return ((SQLiteDatabase) input).delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoff)});
    }
}
