package unnamed;

import java.util.List;

/**
 * Data access of the IR TV database.
 */
public interface ChannelDao {
    /** The TV brand names, in name order. */
    List<String> getAll();
}
