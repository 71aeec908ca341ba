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

    /** The drawer layout: e finds a drawer by gravity, i reads its lock mode, b closes it. */
    public abstract static class Drawers extends ViewGroup {
        /** Whether the children were already sent a cancel. */
        public boolean x;

        public Drawers(Context context) {
            super(context);
        }

        public abstract View e(int gravity);

        public abstract int i(View drawer);

        public abstract void b(View drawer, boolean animate);
    }
}
