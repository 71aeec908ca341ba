package unnamed;

import java.util.HashMap;

/**
 * The attributes sent with a configuration fetch.
 */
public class ConfigAttributes extends HashMap<String, String> {
}
