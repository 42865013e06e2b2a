// Stand-in for datatransport's SQLiteEventStore.cleanUp transaction, which R8 merged into an AppLovin class name; only the members the app's copy calls.
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;

import eventstore.EventStore;

public final class vv implements h5.i_2 {
    public final EventStore store;
    public final long cutoff;
    public final int kind;

    public vv(EventStore store, long cutoff, int kind) {
        this.store = store;
        this.cutoff = cutoff;
        this.kind = kind;
    }

    /** Deletes the events stored before the cutoff and returns how many went. */
    @Override
    public Object apply(Object input) {
        return ((SQLiteDatabase) input).delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoff)});
    }
}
