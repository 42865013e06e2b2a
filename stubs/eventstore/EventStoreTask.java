// Stand-in for datatransport's SQLiteEventStore.resetClientMetrics transaction, folded into the app by R8; only the members the app's copy calls.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

public final class EventStoreTask implements StoreFunction {
    public EventStoreTask(EventStore store, int kind) {
    }

    /** Clears the dropped-event counters. */
    @Override
    public Object apply(Object input) {
        ((SQLiteDatabase) input).delete("log_event_dropped", null, null);
        return null;
    }
}
