package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fragment of the app-information preferences.
 */
public class AppInfoFragment extends Fragment {
}
