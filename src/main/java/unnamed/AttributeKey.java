/*
 * Key known only by its name; equals is not overridden, so two keys with the same name are still
 * different keys.
 */
package unnamed;

/**
 * A named key of a transport attribute.
 */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
