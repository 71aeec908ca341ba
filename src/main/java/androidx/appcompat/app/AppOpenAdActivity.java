/*
 * Decides on each resume whether to show an app-open ad, based on how long the activity was paused
 * and a flag shared by all instances. onPause stamps the pause time unless the last outgoing
 * launch was marked to skip. onResume compares the elapsed time against AdConfig.appOpenDelay and
 * either runs an AdShowTask or, when nothing is loaded and the app is not in the foreground,
 * preloads through an AdRequestTask, in both cases on the main thread. The finish, result and
 * permission overrides set the static adShowing flag, so the next onResume in any instance clears
 * it instead of showing an ad. The startActivity-style overrides mark each outgoing launch through
 * markInternalLaunch.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.AdRequestTask;
import unnamed.AdShowRunnable;
import unnamed.AdShowTask;
import unnamed.AppLifecycleHelper;
import unnamed.TaskHolder;

public abstract class AppOpenAdActivity extends CleverAdActivity {
    /**
     * Shared by every instance; onResume checks isLoaded on it to choose between the show path and
     * the preload path.
     */
    public static final AdManager appOpenAdManager;
    /**
     * paused is set in onPause and cleared at the end of onResume, so it is true inside onResume
     * only when a pause came first; adRequested stops a repeated show.
     */
    public boolean paused, skipAdOnResume, fromInternalIntent, adRequested;
    public static final AppLifecycleHelper appLifecycleHelper;
    /**
     * A one-shot suppression flag for the whole process: it is set when an activity finishes or
     * gets a result or permission answer, and the next onResume resets it to false and skips the
     * ad logic.
     */
    public static final AtomicBoolean adShowing;
    /**
     * Wall-clock milliseconds of the last counted pause; 0 means none, and onResume treats 0 as
     * not eligible.
     */
    public long pauseTime;
    public final AdShowRunnable adShowRunnable = new AdShowRunnable(this, 2);
    public final TaskHolder adDismissRunnable = new TaskHolder(this, 2);

    static
    {
        appOpenAdManager = AdManager.newInstance();
        // The shared AppLifecycleHelper is created only if no other code has set one, and the
        // check is repeated under the class lock.
        if (AppLifecycleHelper.instance == null) {
            synchronized (AppLifecycleHelper.class) {
                if (AppLifecycleHelper.instance == null) {
                    AppLifecycleHelper.instance = new AppLifecycleHelper();
                }
            }
        }
        appLifecycleHelper = AppLifecycleHelper.instance;
        adShowing = new AtomicBoolean();
    }

    public static void setAdShowing(final boolean adShowing) {
        AppOpenAdActivity.adShowing.set(adShowing);
    }

    public void onAdResume() {
    }

    /**
     * Called before every startActivity-style call. Unless fromInternalIntent was set, the launch
     * sets skipAdOnResume, so onPause records no pause time and the next onResume shows no ad.
     * fromInternalIntent is then cleared, so it covers one launch only.
     */
    public final void markInternalLaunch() {
        if (this.fromInternalIntent) {
            this.skipAdOnResume = false;
        }
        else {
            this.skipAdOnResume = true;
        }
        this.fromInternalIntent = false;
    }

    @Override
    public final void finish() {
        // Setting adShowing before finishing means the activity that resumes next consumes the
        // flag instead of treating the return as an app reopen.
        setAdShowing(true);
        super.finish();
    }

    @Override
    public final void finishActivity(final int n) {
        setAdShowing(true);
        super.finishActivity(n);
    }

    @Override
    public final void finishActivityFromChild(final Activity activity, final int n) {
        setAdShowing(true);
        super.finishActivityFromChild(activity, n);
    }

    @Override
    public final void finishAffinity() {
        setAdShowing(true);
        super.finishAffinity();
    }

    @Override
    public final void finishAfterTransition() {
        setAdShowing(true);
        super.finishAfterTransition();
    }

    @Override
    public final void finishAndRemoveTask() {
        setAdShowing(true);
        super.finishAndRemoveTask();
    }

    @Override
    public final void finishFromChild(final Activity activity) {
        setAdShowing(true);
        super.finishFromChild(activity);
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // Coming back with a result is not an app reopen, so the next resume is suppressed the
        // same way.
        setAdShowing(true);
        super.onActivityResult(n, n2, intent);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Each new instance starts with no counted pause, no skip and no request outstanding.
        this.paused = false;
        this.skipAdOnResume = false;
        this.adRequested = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
        // A launch marked by markInternalLaunch leaves pauseTime at 0, which makes the delay check
        // in onResume fail.
        if (!this.skipAdOnResume) {
            this.pauseTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        setAdShowing(true);
        super.onRequestPermissionsResult(n, array, array2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subclass hook runs on every resume, before and independent of the ad decision.
        this.onAdResume();
        // A pending suppression is consumed here: this resume shows nothing and requests nothing,
        // and the shared flag is cleared for the next one.
        if (AppOpenAdActivity.adShowing.get()) {
            setAdShowing(false);
        }
        else {
            final boolean inForeground = AppOpenAdActivity.appLifecycleHelper.isInForeground();
            final AdManager adManager = AppOpenAdActivity.appOpenAdManager;
            boolean b = false;
            // At this point b means an ad is already loaded; the variable is reused below for the
            // delay check.
            if (adManager != null && adManager.isLoaded()) {
                b = true;
            }
            if (inForeground || b) {
                final long appOpenDelay = AdConfig.appOpenDelay;
                // Eligible only after a counted pause of at least appOpenDelay ms. With pauseTime
                // 10000, now 15000 and a delay of 3000, 5000 >= 3000 passes; a pauseTime of 0
                // never passes.
                if (this.pauseTime > 0L && System.currentTimeMillis() - this.pauseTime >= appOpenDelay) {
                    b = true;
                }
                else {
                    b = false;
                }
                // Once adRequested is set, no further show happens until a resume takes the
                // preload branch or the activity is recreated.
                if (b && !this.adRequested && this.paused && !this.skipAdOnResume) {
                    this.adRequested = true;
                    final AdShowTask adShowTask = new AdShowTask(0, this, inForeground);
                    // The task runs inline when already on the main thread; otherwise it is passed
                    // to runOnUiThread wrapped in a BottomSheetExpander.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        adShowTask.run();
                    }
                    else {
                        this.runOnUiThread(new BottomSheetExpander(1, this, adShowTask));
                    }
                }
            }
            else {
                // Neither in the foreground nor loaded: adRequested is cleared and, if app-open
                // ads are enabled, a request is started so a later resume can show the ad.
                this.adRequested = false;
                if (AdConfig.appOpenEnabled) {
                    final AdRequestTask adRequestTask = new AdRequestTask(this, 0);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        adRequestTask.run();
                    }
                    else {
                        this.runOnUiThread(new BottomSheetExpander(1, this, adRequestTask));
                    }
                }
            }
        }
        // These are cleared on every resume path, so each pause is judged only by the resume that
        // follows it.
        this.paused = false;
        this.skipAdOnResume = false;
        this.pauseTime = 0L;
    }

    @Override
    public final void startActivities(final Intent[] array) {
        this.markInternalLaunch();
        super.startActivities(array);
    }

    @Override
    public final void startActivity(final Intent intent) {
        this.markInternalLaunch();
        super.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(final Intent intent, final int n) {
        this.markInternalLaunch();
        super.startActivityForResult(intent, n);
    }

    @Override
    public final void startActivityFromChild(final Activity activity, final Intent intent, final int n, final Bundle bundle) {
        this.markInternalLaunch();
        super.startActivityFromChild(activity, intent, n, bundle);
    }

    @Override
    public final void startActivityFromFragment(final Fragment fragment, final Intent intent, final int n, final Bundle bundle) {
        this.markInternalLaunch();
        super.startActivityFromFragment(fragment, intent, n, bundle);
    }

    @Override
    public final boolean startActivityIfNeeded(final Intent intent, final int n, final Bundle bundle) {
        this.markInternalLaunch();
        return super.startActivityIfNeeded(intent, n, bundle);
    }

    @Override
    public final boolean startNextMatchingActivity(final Intent intent, final Bundle bundle) {
        this.markInternalLaunch();
        return super.startNextMatchingActivity(intent, bundle);
    }

    @Override
    public final void startActivities(final Intent[] array, final Bundle bundle) {
        this.markInternalLaunch();
        super.startActivities(array, bundle);
    }

    @Override
    public final void startActivity(final Intent intent, final Bundle bundle) {
        this.markInternalLaunch();
        super.startActivity(intent, bundle);
    }

    @Override
    public final void startActivityForResult(final Intent intent, final int n, final Bundle bundle) {
        this.markInternalLaunch();
        super.startActivityForResult(intent, n, bundle);
    }
}
