package unnamed;

/**
 * A stored work item.
 */
public final class WorkSpec {
}
