/*
 * Mutable holder of a context, a registry object and a termination listener, whose interface
 * reports a finished session as a Frame.
 */
package unnamed;

import android.content.Context;

/**
 * The app's component: what its parts are looked up from.
 */
public class AppComponent {
    public Context context;

    /** The DispatchHolder registry of its running sessions. */
    public Object registry;
    public TerminationListener listener;

    public interface TerminationListener {
        void onTerminated(Frame session);
    }
}
