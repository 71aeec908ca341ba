package unnamed;

import androidx.preference.Preference;

/**
 * Handles a click on a preference.
 */
public interface PreferenceClickHandler {
    void f(Preference preference);
}
