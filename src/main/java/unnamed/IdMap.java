package unnamed;

import java.util.HashMap;

/**
 * Values by id.
 */
public class IdMap extends HashMap<Object, Object> {
}
