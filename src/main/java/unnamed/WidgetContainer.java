/*
 * Starts with an empty child array; widgetsCount is kept apart from the array length.
 */
package unnamed;

public class WidgetContainer extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[0];
    public int widgetsCount;
}
