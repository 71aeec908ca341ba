/*
 * Callback that takes the clicked Preference and returns nothing, so it cannot report whether the
 * click was handled.
 */
package unnamed;

import androidx.preference.Preference;

/**
 * Handles a click on a preference.
 */
public interface PreferenceClickHandler {
    void onPreferenceClick(Preference preference);
}
