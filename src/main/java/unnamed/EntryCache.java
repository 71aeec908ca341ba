package unnamed;

import java.util.HashMap;

/**
 * Entries kept by key.
 */
public final class EntryCache extends HashMap {
}
