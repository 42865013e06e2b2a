// Stand-in for datatransport's SQLiteEventStore.Metadata (one key/value pair of an event), folded into the app by R8; only the members the app's copy calls.
package eventstore;

public final class EventSourceRecord {
    public final String key;
    public final String value;

    public EventSourceRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventSourceRecord)) {
            return false;
        }
        EventSourceRecord record = (EventSourceRecord) other;
        return java.util.Objects.equals(key, record.key) && java.util.Objects.equals(value, record.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, value);
    }
}
