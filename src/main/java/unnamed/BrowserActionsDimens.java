/*
 * Holds two mutable static integer identifiers, named for context-menu width and padding.
 */
package unnamed;

public abstract class BrowserActionsDimens {
    public static int browser_actions_context_menu_max_width = 2131165935;
    public static int browser_actions_context_menu_min_padding = 2131165936;
}
