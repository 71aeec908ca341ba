/*
 * Tracks the activity in front and holds what is needed to replay remote input there: a converter
 * for remote points, an offset to subtract, and a screen size.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Replays remote input events on an activity; converter maps remote screen points to the
 * activity's, offsets are subtracted from the mapped points.
 */
public final class RemoteInputController {
    public Activity activity;
    public Converter converter;
    public float offsetX;
    public float offsetY;
    /**
     * handler is static, so every instance shares the same one.
     */
    public static FlexibleHolder handler;
    public final Application application;
    public ScreenSize screenSize;
    /** Keeps activity on the activity in front. */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * The constructor only builds the callbacks. activity stays null until they are registered
     * with an application and some activity resumes.
     */
    public RemoteInputController(Application application) {
        this.application = application;
        lifecycleCallbacks = new ActivityCallbacks(null) {
            @Override
            public void onActivityResumed(Activity resumed) {
                RemoteInputController.this.activity = resumed;
            }
        };
    }

    public interface Converter {
        PointMapping convert(int x, int y);
    }
}
