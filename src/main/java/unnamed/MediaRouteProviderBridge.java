/*
 * Implements SystemRouteProvider hooks on the framework MediaRouter: the base class holds the
 * router, callback and route objects untyped and they are cast here, route descriptions become a
 * "status" extra, and at most one callback registration is kept.
 */
package unnamed;

import android.media.MediaRouter;
import android.os.Bundle;

public abstract class MediaRouteProviderBridge extends SystemRouteProvider {

    @Override
    public final Object getDefaultRouteObject() {
        return ((MediaRouter) mediaRouter).getDefaultRoute();
    }

    @Override
    public void onBuildSystemRouteDescriptor(SystemRouteRecord record, RouteDescriptorBuilder builder) {
        super.onBuildSystemRouteDescriptor(record, builder);
        // Only a non-null description is copied, so routes without one carry no "status" extra.
        CharSequence description = ((MediaRouter.RouteInfo) record.routeObject).getDescription();
        if (description != null) {
            String status = description.toString();
            ((Bundle) builder.extras).putString("status", status);
        }
    }

    @Override
    public final void selectRouteObject(Object obj) {
        ((MediaRouter) mediaRouter).selectRoute(8388611, (MediaRouter.RouteInfo) obj);
    }

    @Override
    public final void addRouteCallback() {
        // Removing the earlier registration first keeps a repeated call from leaving two copies of
        // the same callback attached.
        if (callbackRegistered) {
            ((MediaRouter) mediaRouter).removeCallback((MediaRouter.Callback) callbackObject);
        }
        // The flags passed are 3 when activeScan is true and 2 otherwise.
        callbackRegistered = true;
        ((MediaRouter) mediaRouter).addCallback(routeTypes, (MediaRouter.Callback) callbackObject, (activeScan ? 1 : 0) | 2);
    }

    @Override
    public final void updateUserRouteProperties(UserRouteRecord record) {
        super.updateUserRouteProperties(record);
        ((MediaRouter.UserRouteInfo) record.userRouteObject).setDescription(record.route.description);
    }

    @Override
    public final boolean isRouteConnecting(SystemRouteRecord record) {
        return ((MediaRouter.RouteInfo) record.routeObject).isConnecting();
    }
}
