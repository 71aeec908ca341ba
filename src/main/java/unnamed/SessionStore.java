/*
 * Writes the device info's string form under SM_KEY_DEVICE_INFO in private preferences. apply
 * saves asynchronously, and a null deviceInfo is stored as the text null.
 */
package unnamed;

import android.content.Context;

public final class SessionStore {
    /**
     * Keeps the device info of this session in the app's preferences.
     */
    public static void save(Context context, Object deviceInfo) {
        context.getSharedPreferences(PrefsFile.name(context), Context.MODE_PRIVATE).edit().putString("SM_KEY_DEVICE_INFO", String.valueOf(deviceInfo)).apply();
    }
}
