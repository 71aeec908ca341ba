package unnamed;

/**
 * What a worker returned.
 */
public class WorkResult {
}
