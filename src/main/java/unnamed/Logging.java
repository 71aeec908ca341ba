/*
 * Holds one shared java.util.logging logger, looked up by a fixed name when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * The library's logger.
 */
public final class Logging {
    public static final Logger LOG = Logger.getLogger("okio.Okio");

    private Logging() {
    }
}
