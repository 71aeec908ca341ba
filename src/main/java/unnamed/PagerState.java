package unnamed;

/**
 * Selection state of a pager.
 */
public final class PagerState {
    /** -1 when no page is selected. */
    public int selectedIndex;
}
