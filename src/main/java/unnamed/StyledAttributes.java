/*
 * Passes the call straight to Context.obtainStyledAttributes; the caller owns the returned
 * TypedArray and recycles it. Zero for defStyleAttr or defStyleRes means no default is used.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads styled attributes with a default style attribute and resource.
 */
public final class StyledAttributes {
    private StyledAttributes() {
    }

    public static TypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
