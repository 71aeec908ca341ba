/*
 * Implements every lifecycle callback as empty, so the class reacts to no lifecycle event by
 * itself; subclasses override the ones they need.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle callbacks registered for one activity; activity holds the token set while that
 * activity is being recreated.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The activity these callbacks were made for; application callbacks fire for every activity,
     * so a comparison against target picks out this one.
     */
    public final Activity target;
    public Object activity;

    public ActivityCallbacks(Activity target) {
        this.target = target;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
