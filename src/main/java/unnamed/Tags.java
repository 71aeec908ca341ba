/*
 * Holds one constant log tag string.
 */
package unnamed;

public final class Tags {
    public static final String TAG = "Tasks";
}
