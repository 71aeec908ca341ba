/*
 * Static helpers that build a store page address for a package, open a URL, and read an installed
 * version code. openUrl and getVersionCodes swallow any Throwable from their platform calls. In
 * that case they do nothing or report 0 instead of failing. strings is a fixed array of 15 slots,
 * null until filled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

/**
 * Hidden string table (unset entries) and the store, URL and version helpers.
 */
public final class ShareUtils {
    public static final String[] strings = new String[15];

    /**
     * The Play Store page of the package.
     */
    public static String getStoreUrl(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    /**
     * Opens the URL in a browser; a blank URL or a missing browser does nothing.
     */
    public static void openUrl(Context context, String url) {
        if (HtmlTagList.isBlank(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The installed version code of the package as the only entry; 0 when it cannot be read.
     */
    public static long[] getVersionCodes(Context context, String packageName) {
        long code = 0L;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // getLongVersionCode exists from API 28; older releases fall back to the int
            // versionCode field.
            code = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Throwable ignored) {
        }
        return new long[]{code};
    }
}
