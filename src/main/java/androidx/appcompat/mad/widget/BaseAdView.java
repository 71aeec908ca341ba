/*
 * Plain FrameLayout base shared by the house ad views, with only the constructor used when
 * inflating from XML.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the house ad views.
 */
public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
