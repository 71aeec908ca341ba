/*
 * A constraint-layout widget with six anchors, each created with this widget as its owner. The
 * group index for each orientation stays -1 until the widget is assigned to a group.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A widget of a constraint layout with its group per orientation (-1: none) and its anchors.
 */
public class ConstraintWidget {
    public int horizontalGroup = -1;
    public int verticalGroup = -1;
    public final Anchor leftAnchor = new Anchor(this);
    public final Anchor rightAnchor = new Anchor(this);
    public final Anchor topAnchor = new Anchor(this);
    public final Anchor bottomAnchor = new Anchor(this);
    public final Anchor baselineAnchor = new Anchor(this);
    public final Anchor centerAnchor = new Anchor(this);

    /**
     * One side of a widget; the widgets anchored to it join its group.
     */
    public static final class Anchor {
        public final ConstraintWidget owner;
        /**
         * The widgets anchored to this side; callers fill the list and findDependents walks it.
         */
        public final ArrayList<ConstraintWidget> dependents = new ArrayList<>();

        public Anchor(ConstraintWidget owner) {
            this.owner = owner;
        }

        public void findDependents(int orientation, WidgetGroup group, ArrayList<WidgetGroup> groups) {
            for (ConstraintWidget dependent : dependents) {
                // Each dependent goes to NativeAdUtils.assignWidgetGroup with the same
                // orientation, group list and group. A widget that appears in several anchors'
                // lists is visited once per list.
                NativeAdUtils.assignWidgetGroup(dependent, orientation, groups, group);
            }
        }
    }
}
