/*
 * Converts one experiment to and from a string-keyed map. toMap writes the start time as epoch
 * milliseconds, and fromMap reads it back into a Date, so a map made by toMap rebuilds an equal
 * start time. validate checks the three required keys before fromMap runs; without that check,
 * fromMap fails while unboxing a missing start time.
 */
package unnamed;

import com.google.firebase.abt.AbtException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One experiment and the variant this app is in.
 */
public final class ExperimentInfo {
    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date startTime;
    public final long timeToLiveMillis;
    public final String payload;

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date startTime, long timeToLiveMillis, String payload) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startTime = startTime;
        this.timeToLiveMillis = timeToLiveMillis;
        this.payload = payload;
    }

    public HashMap toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        // Stored as a Long of epoch milliseconds; for example, a start 1000 ms after the epoch
        // becomes 1000L.
        map.put("experimentStartTime", startTime.getTime());
        map.put("timeToLiveMillis", timeToLiveMillis);
        map.put("payload", payload);
        return map;
    }

    /**
     * Fails when the experiment id, variant id or start time is missing.
     */
    public static void validate(Map map) throws AbtException {
        for (String key : new String[] {"experimentId", "variantId", "experimentStartTime"}) {
            if (map.get(key) == null) {
                throw new AbtException("The experiment is missing " + key);
            }
        }
    }

    public static Object fromMap(Map map) {
        // Each value is cast straight to its type. A missing timeToLiveMillis throws
        // NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        return new ExperimentInfo((String) map.get("experimentId"), (String) map.get("variantId"), (String) map.get("triggerEvent"),
                new Date((Long) map.get("experimentStartTime")), (Long) map.get("timeToLiveMillis"), (String) map.get("payload"));
    }
}
