/*
 * Holds only the attribute name, fixed at construction; no value is stored here.
 */
package unnamed;

/**
 * A custom view attribute, set through the view's setter of that name.
 */
public final class CustomValue {
    public final String name;

    public CustomValue(String name) {
        this.name = name;
    }
}
