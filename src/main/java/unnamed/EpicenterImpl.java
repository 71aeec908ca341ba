/*
 * A contract for writing a view's on-screen bounds into a Rect that the caller supplies.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Fills a rect with the on-screen bounds of a view.
 */
public interface EpicenterImpl {
    void getBoundsOnScreen(View view, Rect bounds);
}
