/*
 * Gives each owner its own Tracker, whose record counts how many times each status code was seen.
 */
package unnamed;

import java.util.HashMap;

/**
 * The owner of a traced call and the tracker that counts how its calls closed.
 */
public final class OwnerRef {
    public final Tracker tracker = new Tracker();

    /**
     * Counts closings by status code.
     */
    public static final class Tracker {
        public final HashMap<Integer, Integer> counts = new HashMap<>();

        public synchronized void record(int code) {
            Integer count = counts.get(code);
            // The first record of code 5 stores 1 and the next stores 2; synchronized keeps
            // concurrent updates from being lost.
            counts.put(code, count == null ? 1 : count + 1);
        }
    }
}
