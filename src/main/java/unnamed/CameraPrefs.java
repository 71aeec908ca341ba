/*
 * Eagerly created singleton; getInstance always returns the same object, built when the class
 * loads.
 */
package unnamed;

/**
 * The remote camera settings, stored in the preferences named by PrefsName.
 */
public final class CameraPrefs {
    private static final CameraPrefs INSTANCE = new CameraPrefs();

    public static CameraPrefs getInstance() {
        return INSTANCE;
    }
}
