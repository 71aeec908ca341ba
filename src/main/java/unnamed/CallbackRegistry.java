package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The callbacks waiting for each font request, by request key.
 */
public final class CallbackRegistry extends HashMap<String, ArrayList> {
}
