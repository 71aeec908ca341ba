/*
 * Handles the reply to a media route control request. On success it copies two title strings from
 * the result bundle into the owning RouteProviderConnection; on error it only logs the message and
 * bundle.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class MediaRouteProviderCallback extends ControlRequestCallback {
    public final RouteProviderConnection owner;

    public MediaRouteProviderCallback(RouteProviderConnection connection) {
        super();
        this.owner = connection;
    }

    @Override
    public final void onError(Bundle bundle, String str) {
        Log.d("MediaRouteProviderProxy", "Error: " + str + ", data: " + bundle);
    }

    @Override
    public final void onResult(Bundle bundle) {
        // A missing key makes getString return null, and that null overwrites the stored title.
        String string = bundle.getString("groupableTitle");
        String string2 = bundle.getString("transferableTitle");
        RouteProviderConnection connection = this.owner;
        connection.groupableTitle = string;
        connection.transferableTitle = string2;
    }
}
