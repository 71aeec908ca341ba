/*
 * Holds NIL, a UUID built from two zero halves, as a shared constant.
 */
package unnamed;

import java.util.UUID;

public final class DrmSchemes {
    public static final UUID NIL = new UUID(0L, 0L);
}
