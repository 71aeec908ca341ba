package unnamed;

import android.media.MediaRouter;
import android.os.Bundle;

public final class DeviceTypeBundler extends MediaRouteProviderBridge {
    @Override
    public void onBuildSystemRouteDescriptor(SystemRouteRecord route, RouteDescriptorBuilder builder) {
        // The base descriptor is built first, so the extra below is added on top of it.
        super.onBuildSystemRouteDescriptor(route, builder);

        // The cast requires route.routeObject to be a framework RouteInfo; getDeviceType needs API level
        // 24.
        final int deviceType = ((MediaRouter.RouteInfo)route.routeObject).getDeviceType();
        ((Bundle)builder.extras).putInt("deviceType", deviceType);
    }
}
