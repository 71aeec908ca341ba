/*
 * Combines a map provider with static helpers. The helpers describe this phone to a TV, fit a
 * requested size to the screen, and check an accessibility setting.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Supplies the maps a builder fills.
 */
public abstract class RemoteJsonBuilder {
    public abstract Map provideMap();

    /**
     * This phone as the TV is told about it: model, maker and Android version.
     */
    public static JSONObject getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        // If a put fails, the keys added so far are kept and the rest are skipped; the object is
        // still returned.
        try {
            info.put("model", Build.MODEL);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("version", Build.VERSION.RELEASE);
        } catch (JSONException ignored) {
        }
        return info;
    }

    /**
     * The requested size scaled down, keeping its ratio, to fit this phone's screen.
     */
    public static Point adjustPoint(Context context, Point requested) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The long side is compared with the long side and the short side with the short side, so
        // orientation does not matter. The smaller ratio wins and the scale is capped at 1, so a
        // size is never enlarged. Example: a 1080x2340 screen and a 3840x2160 request give
        // 2340/3840 = 0.609 and 1080/2160 = 0.5, so the result is 1920x1080.
        float scale = Math.min(1f, Math.min((float) Math.max(metrics.widthPixels, metrics.heightPixels) / Math.max(requested.x, requested.y),
                (float) Math.min(metrics.widthPixels, metrics.heightPixels) / Math.min(requested.x, requested.y)));
        return new Point(Math.round(requested.x * scale), Math.round(requested.y * scale));
    }

    /**
     * True when the UIBC accessibility service is among the enabled accessibility services.
     */
    public static boolean isUibcEnabled(Context context) {
        // The setting holds the enabled services as one string, and null means none is enabled.
        // The test is a plain substring match on this app's package name.
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        return enabled != null && enabled.contains(context.getPackageName());
    }
}
