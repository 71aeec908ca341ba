package unnamed;

import java.util.ArrayList;

/**
 * Values kept in insertion order.
 */
public class IndexedStore extends ArrayList<Object> {
}
