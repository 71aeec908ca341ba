/*
 * selected starts null, meaning no brand has been chosen yet.
 */
package unnamed;

/**
 * Selection state of the IR TV list: the brand the user picked, if any.
 */
public final class ChannelState {
    public String selected;
}
