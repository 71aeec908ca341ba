/*
 * Fragment base that caches its context and host activity when attached, so subclasses can read
 * them as fields; both are null before the first onAttach, and nothing here clears them.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment base that keeps its host activity and context from onAttach on.
 */
public class PairingState extends Fragment {
    public FragmentActivity activity;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Set after super.onAttach, once the base Fragment has finished attaching.
        this.activity = getActivity();
    }
}
