/*
 * A mutable holder of the EGL thread's Handler and a released flag that guard checks; getEglHelper
 * returns the handler without checking that flag.
 */
package unnamed;

import android.os.Handler;

/**
 * Hands surfaces to the EGL thread through its handler.
 */
public class SurfaceHandler {
    public Handler eglHandler;
    public boolean released;

    /**
     * Throws once the handler has been released.
     */
    public static void guard(SurfaceHandler handler) {
        if (handler.released) {
            throw new IllegalStateException("released");
        }
    }

    public static Handler getEglHelper(SurfaceHandler handler) {
        return handler.eglHandler;
    }
}
