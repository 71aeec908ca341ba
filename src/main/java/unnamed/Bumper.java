/*
 * Holds a name, an atomic counter seeded with the initial value, and one logger shared by all
 * instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * A named counter that is doubled on demand.
 */
public class Bumper {
    public static final Logger LOG = Logger.getLogger(Bumper.class.getName());
    public final String name;
    public final AtomicLong counter;

    public Bumper(String name, long initial) {
        this.name = name;
        this.counter = new AtomicLong(initial);
    }
}
