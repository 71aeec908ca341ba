/*
 * Keeps one mutable StateCallback reference, null until assigned, which is told active or
 * inactive.
 */
package unnamed;

/**
 * Holds a controller told about state changes.
 */
public final class ControllerHolder {
    public StateCallback controller;

    public interface StateCallback {
        void onStateChanged(boolean active);
    }
}
