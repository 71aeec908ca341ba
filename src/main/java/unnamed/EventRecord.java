/*
 * A mutable event record with one static shared default, a field-by-field copy and static setters.
 * copyOf copies every field, but payload, code and metadata are references. The copy therefore
 * shares the same payload object and metadata map with its source.
 */
package unnamed;

import java.util.Map;

/**
 * A built event: its value, time and duration, and, for a transport send, its name, payload,
 * clocks, code and metadata.
 */
public final class EventRecord {
    /**
     * One shared instance: defaultInstance returns this same object on every call.
     */
    private static final EventRecord DEFAULT = new EventRecord();
    public long value;
    public long time;
    public long duration;
    public String transportName;
    public EncodedData payload;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public Map<String, String> metadata;

    public static EventRecord defaultInstance() {
        return DEFAULT;
    }

    public static EventRecord copyOf(EventRecord record) {
        EventRecord copy = new EventRecord();
        copy.value = record.value;
        copy.time = record.time;
        copy.duration = record.duration;
        copy.transportName = record.transportName;
        copy.payload = record.payload;
        copy.eventMillis = record.eventMillis;
        copy.uptimeMillis = record.uptimeMillis;
        copy.code = record.code;
        copy.metadata = record.metadata;
        return copy;
    }

    /**
     * Resets only value to zero; time and duration stay as they were.
     */
    public static void clearValue(EventRecord record) {
        record.value = 0L;
    }

    public static void setTime(EventRecord record, long time) {
        record.time = time;
    }

    public static void setDuration(EventRecord record, long duration) {
        record.duration = duration;
    }
}
