/*
 * Contract pairing a raw item list with an idle check.
 */
package unnamed;

import java.util.List;

/**
 * A source of items that can tell when it has nothing left to do.
 */
public interface ItemSource {
    List getItems();

    boolean isIdle();
}
