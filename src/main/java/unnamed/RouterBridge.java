/*
 * Single-method callback that passes an updated MediaRouter2 routing controller to its
 * implementer.
 */
package unnamed;

import android.media.MediaRouter2;

/**
 * Told when a routing controller changes.
 */
public interface RouterBridge {
    void handleControllerUpdated(MediaRouter2.RoutingController controller);
}
