package unnamed;

import java.util.ArrayList;

/**
 * Header names and values, alternating.
 */
public class HeaderSet extends ArrayList<String> {
}
