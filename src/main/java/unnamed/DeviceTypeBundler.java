package unnamed;

import android.media.MediaRouter;
import android.os.Bundle;

public final class DeviceTypeBundler extends MediaRouteProviderBridge {
    @Override
    public void buildRouteDescriptor(RouteRecord route, DescriptorBuilder builder) {
        // The base descriptor is built first, so the extra below is added on top of it.
        super.buildRouteDescriptor(route, builder);

        // The cast requires route.route to be a framework RouteInfo; getDeviceType needs API level
        // 24.
        final int deviceType = ((MediaRouter.RouteInfo)route.route).getDeviceType();
        ((Bundle)builder.extras).putInt("deviceType", deviceType);
    }
}
