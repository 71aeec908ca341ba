/*
 * Bare field holder with no methods, so nothing here keeps the buttons, the overrides and the
 * disabled flag in step.
 */
package unnamed;

import android.util.SparseArray;
import android.widget.CheckedTextView;

/**
 * The track selection view as the click code reads it: a and b are the disable and default
 * buttons, c the track overrides, f whether the renderer is disabled.
 */
public class TrackSelectionView {
    public CheckedTextView a;
    public CheckedTextView b;
    public SparseArray c;
    public boolean f;
}
