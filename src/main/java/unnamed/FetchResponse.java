package unnamed;

/**
 * Response of a config fetch.
 */
public final class FetchResponse {
}
