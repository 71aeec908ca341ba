package unnamed;

import java.util.ArrayList;

/**
 * A list of items.
 */
public class ItemStore extends ArrayList<Object> {
}
