/*
 * Supplies a fixed corner radius, clamped so it never exceeds half of the rectangle's shorter
 * side; equality and hashing depend only on that stored radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSizeProvider
{
    public final float radius;
    
    public FixedCornerSize(final float radius) {
        this.radius = radius;
    }
    
    @Override
    public final float getCornerSize(final RectF rectF) {
        // Example: radius 20 on a 30 by 100 rect gives min(20, min(15, 50)) = 15, so the corner
        // can at most round off the whole short side.
        return Math.min(this.radius, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FixedCornerSize && this.radius == ((FixedCornerSize)o).radius);
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.radius });
    }
}
