package unnamed;

/**
 * One load request handed to a LoaderHost source.
 */
public interface LoadRequest {
}
