/*
 * Mutable holder of the Source that turns a LoadRequest into a result.
 */
package unnamed;

/**
 * Holds the source that serves load requests.
 */
public final class LoaderHost {
    public Source source;

    public interface Source {
        Object load(LoadRequest request);
    }
}
