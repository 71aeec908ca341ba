/*
 * A read-only view of a count, an index and six flags.
 */
package unnamed;

public interface SelectionState {

    int getCount();

    boolean isSelected();

    boolean isActive();

    boolean isVisible();

    boolean isLocked();

    boolean isExpanded();

    boolean isEnabled();

    int getIndex();
}
