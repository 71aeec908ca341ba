/*
 * Plain mutable fields with no behaviour; mediaPeriodIds is a raw List, so its element type is not
 * checked.
 */
package unnamed;

import java.util.List;

/**
 * A child window inside a composite source: the period ids it has created, its period uid and
 * the offset of its window indexes.
 */
public class WindowConfig {
    public List mediaPeriodIds;
    public Object periodUid;
    public int windowOffset;
}
