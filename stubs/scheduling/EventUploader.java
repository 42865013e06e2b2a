// Stand-in for datatransport's WorkInitializer fields, folded into the app by R8; only the members the app's copy calls.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import eventstore.EventStore;

public final class EventUploader {
    public final EventStore eventStore;
    public final WorkScheduler eventSender;

    public EventUploader(EventStore eventStore, WorkScheduler eventSender) {
        this.eventStore = eventStore;
        this.eventSender = eventSender;
    }
}
