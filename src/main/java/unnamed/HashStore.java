package unnamed;

import java.util.HashMap;

/**
 * Values by key, kept in memory.
 */
public class HashStore extends HashMap<Object, Object> {
}
