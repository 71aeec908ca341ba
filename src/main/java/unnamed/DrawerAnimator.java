/*
 * Holds what a drawer peek needs: the gravity naming the edge, a drag helper that slides a child
 * into place, and the drawer layout that finds, locks and closes drawers. The nested abstract
 * classes leave the sliding and the drawer lookups to subclasses, so this class itself only
 * carries state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Peeks a drawer of its layout from the edge given by gravity.
 */
public final class DrawerAnimator {
    public int gravity;
    public DragHelper dragHelper;
    public Drawers drawerLayout;

    public abstract static class DragHelper {
        public int edgeSize;

        public abstract boolean smoothSlideViewTo(View child, int finalLeft, int finalTop);
    }

    /** The drawer layout: finds a drawer by gravity, reads its lock mode and closes it. */
    public abstract static class Drawers extends ViewGroup {
        /** Whether the children were already sent a cancel. */
        public boolean childrenCanceledTouch;

        public Drawers(Context context) {
            super(context);
        }

        public abstract View findDrawerWithGravity(int gravity);

        public abstract int getDrawerLockMode(View drawer);

        public abstract void closeDrawer(View drawer, boolean animate);
    }
}
