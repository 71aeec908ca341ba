package unnamed;

/**
 * How a request follows another.
 */
public final class FollowRelation {
}
