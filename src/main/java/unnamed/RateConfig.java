/*
 * Collects the rating dialog's settings and reads the app's version code once, when the config is
 * built.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Settings of the rating dialog: the feedback address and subject, whether the exit button shows,
 * and what to run once the dialog has ended.
 */
public final class RateConfig {
    public final Context context;
    public final long versionCode;
    public long reviewRate;
    public String email;
    public String subject;
    public boolean showExitButton;
    public RateFeedbackCallback feedbackCallback;

    /**
     * The version code comes from this package's own PackageInfo. On API 28 and later the long
     * code is read; earlier, the int versionCode is widened to long. Any failure leaves the code
     * at 0, and the other fields keep their defaults of 0, null or false until set.
     */
    public RateConfig(Context context) {
        this.context = context;
        long code = 0L;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            code = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Throwable ignored) {
        }
        this.versionCode = code;
    }
}
