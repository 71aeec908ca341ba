/*
 * Joins the Provider and InstanceSource views of one object: whichever of the two methods an
 * implementer overrides, the other delegates to it.
 */
package unnamed;

/**
 * Supplies a value; get() and createInstance() are the same call under two names, and an
 * implementer overrides one of them.
 */
public interface ValueProvider extends InstanceSource, Provider<Object> {
    @Override
    default Object get() {
        return createInstance();
    }

    default Object createInstance() {
        return get();
    }
}
