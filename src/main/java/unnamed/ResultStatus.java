package unnamed;

/**
 * The status of a finished operation.
 */
public final class ResultStatus {
}
