/*
 * Holds a group and listener pair; neither field is set by this class.
 */
package unnamed;

/**
 * Passes the checked-state change of a chip group on to its listener.
 */
public final class ChipGroupListener implements ChipListener {
    /** The ChipGroup. */
    public Object group;
    public Object listener;
}
