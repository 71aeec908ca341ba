/*
 * Reads the shared indicator attributes in its constructor, so thickness is already set before a
 * subclass constructor body runs; validate is a hook subclasses can override.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.brimevo.remotecontrol.R;

/**
 * The values every progress indicator reads from its attributes: the track thickness.
 */
public abstract class ProgressIndicatorSpec {
    public int thickness;

    public ProgressIndicatorSpec(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // This dimension resource is the fallback when neither the attributes nor the styles give
        // a thickness.
        int defaultThickness = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        TypedArray array = StyledAttributes.obtain(context, attributeSet, R.styleable.BaseProgressIndicator, defStyleAttr, defStyleRes);
        this.thickness = array.getDimensionPixelSize(R.styleable.BaseProgressIndicator_trackThickness, defaultThickness);
        // The TypedArray must be recycled once read; thickness has already been copied out of it.
        array.recycle();
    }

    /**
     * Checks the values read; the base values need no check.
     */
    public void validate() {
    }
}
