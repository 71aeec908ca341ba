package unnamed;

/**
 * Data access of the IR TV database.
 */
public interface ChannelDao {
}
