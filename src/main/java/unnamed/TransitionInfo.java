/*
 * Mutable holder of the fragment a transition applies to.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The transition of one fragment.
 */
public final class TransitionInfo {
    public Fragment fragment;
}
