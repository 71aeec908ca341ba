/*
 * Static wrapper around the AIDL Stub.asInterface, which gives the local object when the binder
 * lives in this process and a proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.support.customtabs.ICustomTabsCallback;

/**
 * Turns a callback binder into its interface.
 */
public final class CustomTabsCallbackHelper {
    private CustomTabsCallbackHelper() {
    }

    public static ICustomTabsCallback asInterface(IBinder binder) {
        return ICustomTabsCallback.Stub.asInterface(binder);
    }
}
