/*
 * An immutable pair. fetchedAt is the Date object passed in, stored without a copy.
 */
package unnamed;

import java.util.Date;

/**
 * A configuration's content and when it was fetched.
 */
public class ConfigSnapshot {
    public final Object content;
    public final Date fetchedAt;

    public ConfigSnapshot(String content, Date fetchedAt) {
        this.content = content;
        this.fetchedAt = fetchedAt;
    }
}
