// Stand-in for the app's Adjust attribution wrapper. Adjust is a remote attribution service that
// cannot be reached here, so starting it, switching it and forwarding install referrers do nothing.
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public final class AdjustHelper {
    public static void onCreateAdjustSdk(Application application) {
    }

    public static void setAutoOnOffAdjustSdk() {
    }

    public static void onAdjustInstallReceiver(Context context, Intent intent) {
    }
}
