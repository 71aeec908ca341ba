package unnamed;

/**
 * A callable with its reflected view.
 */
public interface ReflectedCallable {
}
