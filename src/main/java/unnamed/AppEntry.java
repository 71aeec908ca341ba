/*
 * Immutable value of a display name, a component string and an integer icon; equals is not
 * overridden.
 */
package unnamed;

/**
 * A Fire TV app: its name, its component (package/activity) and its icon.
 */
public final class AppEntry {
    public final String name;
    public final String component;
    public final int icon;

    public AppEntry(String name, String component, int icon) {
        this.name = name;
        this.component = component;
        this.icon = icon;
    }
}
