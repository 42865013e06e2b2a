// Stand-in for datatransport's SQLiteEventStore.cleanUp transaction, which R8 merged into an AppLovin class name; only the members the app's copy calls.
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;

import eventstore.EventStore;

public final class vv implements h5.i_2 {
    public final long cutoff;

    public vv(EventStore store, long cutoff, int kind) {
        this.cutoff = cutoff;
    }

    /** Deletes the events stored before the cutoff and returns how many went. */
    @Override
    public Object apply(Object input) {
        return ((SQLiteDatabase) input).delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoff)});
    }
}
