package unnamed;

import java.util.Map;

/**
 * A built event, ready to be stored and sent.
 */
public final class EventRecord {
    public String transportName;
    public EncodedData payload;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public Map<String, String> metadata;
}
