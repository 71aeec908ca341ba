/*
 * Constraint widget adding an anchor reference and an integer orientation.
 */
package unnamed;

/**
 * A widget laid out along another widget's anchor, in the given orientation.
 */
public class AnchoredWidget extends ConstraintWidget {
    public ConstraintWidget.Anchor anchor;
    public int orientation;
}
