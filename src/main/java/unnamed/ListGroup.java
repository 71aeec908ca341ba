/*
 * Immutable record of a start and end index with four lists, each exposed through an unmodifiable
 * wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListGroup {
    public final List footers;
    public final int startIndex;
    public final List trailers;
    public final List items;
    public final int endIndex;
    public final List headers;

    public ListGroup(int startIndex, int endIndex, ArrayList items, List list2, List list3,
            List list4) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // The wrappers are read-only views, not copies: later changes to the caller's lists still
        // show through, and a null list throws NullPointerException here.
        this.items = Collections.unmodifiableList(items);
        this.headers = Collections.unmodifiableList(list2);
        this.footers = Collections.unmodifiableList(list3);
        this.trailers = Collections.unmodifiableList(list4);
    }

}
