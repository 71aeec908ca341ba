/*
 * Forwards MediaRouter2 routing controller updates to a RouterBridge through
 * handleControllerUpdated; no other callback is overridden.
 */
package unnamed;

import android.media.MediaRouter2;

public final class RoutingControllerCallback extends MediaRouter2.ControllerCallback {
    public final RouterBridge target;

    public RoutingControllerCallback(RouterBridge bridge) {
        super();
        this.target = bridge;
    }

    public final void onControllerUpdated(MediaRouter2.RoutingController routingController) {
        this.target.handleControllerUpdated(routingController);
    }
}
