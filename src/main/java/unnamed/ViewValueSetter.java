/*
 * Subclasses decide how the computed value reaches a view, while valueAt supplies the shared
 * curve.
 */
package unnamed;

import android.view.View;

/**
 * Sets an oscillating value on a view: offset plus amplitude times the sine of the phase.
 */
public abstract class ViewValueSetter {
    public float offset;
    public float amplitude = 1f;
    public float period = 1f;

    public abstract void setProperty(CustomValue property);

    public abstract void setValue(View view, float t);

    public float valueAt(float t) {
        // period scales t as cycles per unit of t; with the defaults and t = 0.25, sin(π/2) gives
        // 1.
        return offset + amplitude * (float) Math.sin(2 * Math.PI * period * t);
    }
}
