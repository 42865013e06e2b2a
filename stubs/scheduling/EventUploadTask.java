// Stand-in for datatransport's Uploader fields, folded into the app by R8; only the members the app's copy calls.
package scheduling;

import eventstore.EventStore;

public final class EventUploadTask {
    public final EventStore eventStore;

    public EventUploadTask(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
