/*
 * Lives in androidx.fragment.app so code outside the package can call Fragment's package-private
 * getEnterTransitionCallback.
 */
package androidx.fragment.app;

/**
 * Reaches the package-private transition callback of a Fragment.
 */
public final class FragmentAccess {

    private FragmentAccess() {
    }

    public static Object getEnterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
