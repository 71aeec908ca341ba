/*
 * Maps the bounds rectangle of a shape to one corner size as a float.
 */
package unnamed;

import android.graphics.RectF;

/**
 * Gives the size of a corner for the bounds of a shape.
 */
public interface CornerSizeProvider {
    float getCornerSize(RectF bounds);
}
