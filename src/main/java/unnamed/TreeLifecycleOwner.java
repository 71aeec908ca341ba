package unnamed;

/**
 * The lifecycle owner a view tree is tagged with.
 */
public interface TreeLifecycleOwner {
}
