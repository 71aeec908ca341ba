/*
 * Builds a matrix mapping a view's local coordinates to the given ancestor's. It recurses up to
 * the ancestor's direct child first, then prepends each level's parent scroll offset, view
 * position and the view's own transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewTransforms {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    public static void mapMatrixToAncestor(ViewParent ancestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != ancestor) {
            View parentView = (View) parent;
            mapMatrixToAncestor(ancestor, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
