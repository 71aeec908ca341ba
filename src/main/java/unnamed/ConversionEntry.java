/*
 * Immutable pair of Class objects, with the source as key and the target as value; there is no
 * equals or hashCode override, so entries compare by identity.
 */
package unnamed;

/**
 * A registered conversion from one class to another.
 */
public final class ConversionEntry {
    public final Class key;
    public final Class value;

    public ConversionEntry(Class key, Class value) {
        this.key = key;
        this.value = value;
    }
}
