/*
 * A base media source that owns child sources. prepareChild records a child and prepares it with
 * this node as its parent. releaseInternal releases every child and then forgets them all.
 * Subclasses map child period ids and react to child timeline changes.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A source made of child sources that it prepares and releases.
 */
public abstract class CompositeSourceNode extends MediaSourceNode {
    public final ArrayList<MediaSourceNode> children = new ArrayList<>();
    public TransferObserver transferObserver;
    public Handler eventHandler;

    public final void prepareChild(Object id, MediaSourceNode child) {
        children.add(child);
        // The child receives whatever transferObserver holds at this moment, null included.
        child.prepare(this, id, transferObserver);
    }

    @Override
    public void releaseInternal() {
        for (MediaSourceNode child : children) {
            child.releaseInternal();
        }
        // The list is cleared after the loop, so it is not changed while it is being iterated.
        children.clear();
    }

    public abstract PeriodId mapChildPeriodId(Object id, PeriodId childId);

    public abstract void onChildTimelineChanged(Object id, MediaSourceNode child, MediaTimeline timeline);
}
