/*
 * A chip exposes its view id plus a checked flag that can be read and set.
 */
package unnamed;

/**
 * A chip view that can be checked.
 */
public interface CheckableChip {
    int getId();

    boolean isChecked();

    void setChecked(boolean checked);
}
