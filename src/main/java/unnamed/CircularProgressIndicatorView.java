/*
 * Builds the spec for a circular progress indicator by reading its size, inset and direction from
 * styled attributes, after the superclass constructor has read the shared values such as
 * thickness. Size and inset fall back to the medium dimensions from resources, and validate() runs
 * last on the finished values.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CircularProgressIndicatorView extends ProgressIndicatorSpec {
    public int indicatorSize;
    public int indicatorInset;
    public int indicatorDirection;

    public CircularProgressIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, MaterialAttrs.circularProgressIndicatorStyle, CircularProgressIndicator.DEF_STYLE_RES);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(MaterialDimens.mtrl_progress_circular_size_medium);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(MaterialDimens.mtrl_progress_circular_inset_medium);
        TypedArray array = StyledAttributes.obtain(context, attributeSet, MaterialStyleables.CircularProgressIndicator, MaterialAttrs.circularProgressIndicatorStyle, CircularProgressIndicator.DEF_STYLE_RES);
        // The size is never below twice the thickness, so with a thickness of 4 px and an
        // attribute of 6 px it ends up 8 px; this works because super() has already set thickness.
        this.indicatorSize = Math.max(AdErrorReporter.getDimensionPixelSize(context, array, MaterialStyleables.CircularProgressIndicator_indicatorSize, dimensionPixelSize), this.thickness * 2);
        this.indicatorInset = AdErrorReporter.getDimensionPixelSize(context, array, MaterialStyleables.CircularProgressIndicator_indicatorInset, dimensionPixelSize2);
        // Falls back to direction 0 when the attribute is unset.
        this.indicatorDirection = array.getInt(MaterialStyleables.CircularProgressIndicator_indicatorDirectionCircular, 0);
        array.recycle();
        validate();
    }
}
