/*
 * Wraps one AccessibilityNodeInfo reference, set once in the constructor; the node itself is
 * stored as given.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Holds an accessibility node.
 */
public final class NodeInfoHolder {
    public final AccessibilityNodeInfo info;

    public NodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
