package unnamed;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Framework members reached by reflection to restart an activity below API 28; a member that was
 * not resolved stays null, and callers then fall back to recreate().
 */
public final class ReflectionCache {
    /**
     * Nothing in this class assigns these fields, so they stay null until set from elsewhere.
     */
    public static Class activityClass;
    public static Field tokenField;
    public static Field tokenFieldA;
    public static Field tokenFieldB;
    public static Field hostField;
    public static Method transactMethod;
    public static Handler mainHandler;

    private ReflectionCache() {
    }

    /** ActivityThread.performStopActivity(IBinder, boolean, String), or null where it is absent. */
    public static final Method performStopActivity3 = findStopMethod(android.os.IBinder.class, boolean.class, String.class);
    /** ActivityThread.performStopActivity(IBinder, boolean), or null where it is absent. */
    public static final Method performStopActivity2 = findStopMethod(android.os.IBinder.class, boolean.class);

    /**
     * Looks for ActivityThread.performStopActivity with exactly the given parameter types and
     * opens it to reflective calls. Any Throwable yields null instead of an exception, so loading
     * this class never fails. That covers a missing class, a missing overload and a refused
     * setAccessible.
     */
    private static Method findStopMethod(Class... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
