/*
 * Groups of constraint widgets. Each group gets an id from a static counter that only increases,
 * and its widgets record that id as their horizontal or vertical group.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Widgets grouped for one orientation.
 */
public final class WidgetGroup {
    private static int nextId;
    public final int id;
    public final int orientation;
    public final ArrayList<ConstraintWidget> widgets = new ArrayList<>();

    public WidgetGroup(int orientation) {
        this.id = nextId++;
        this.orientation = orientation;
    }

    /**
     * Moves every widget of this group into target.
     */
    public void moveTo(int orientation, WidgetGroup target) {
        for (ConstraintWidget widget : widgets) {
            // The contains check stops a widget that already sits in target from being added
            // twice.
            if (!target.widgets.contains(widget)) {
                target.widgets.add(widget);
            }
            // This uses the orientation argument, not the group's own field: 0 updates
            // horizontalGroup and any other value updates verticalGroup.
            if (orientation == 0) {
                widget.horizontalGroup = target.id;
            } else {
                widget.verticalGroup = target.id;
            }
        }
        // Cleared only after the loop, because clearing during the for-each would throw a
        // ConcurrentModificationException.
        widgets.clear();
    }
}
