/*
 * Snapshot of a HeaderSet copied at construction, tagged with an int kind.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A copy of a header set.
 */
public class HeaderList extends ArrayList<String> {
    public final int kind;

    public HeaderList(HeaderSet headers, int kind) {
        super(headers);
        this.kind = kind;
    }
}
