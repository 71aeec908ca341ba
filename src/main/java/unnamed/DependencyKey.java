/*
 * Value object for lookups: two keys are equal when type is equal and multiple matches, so one
 * type yields two distinct keys, one per flag.
 */
package unnamed;

/**
 * A provided type, keyed together with whether several components may provide it.
 */
public final class DependencyKey {
    public final Object type;
    public final boolean multiple;

    public DependencyKey(Object type, boolean multiple) {
        this.type = type;
        this.multiple = multiple;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DependencyKey)) {
            return false;
        }
        DependencyKey key = (DependencyKey) other;
        // type must be non-null here and in hashCode.
        return key.type.equals(type) && key.multiple == multiple;
    }

    @Override
    public int hashCode() {
        // A type whose hash is 10 gives 310 when multiple is false and 311 when it is true.
        return type.hashCode() * 31 + (multiple ? 1 : 0);
    }
}
