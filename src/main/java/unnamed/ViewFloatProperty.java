/*
 * Applies a computed float to a view through a custom property. setValue converts its input with
 * valueAt, places the result in a one-slot array, and passes it with the property last given to
 * setProperty to ViewFinder.applyCustomValue.
 */
package unnamed;

import android.view.View;

public final class ViewFloatProperty extends ViewValueSetter {
    public CustomValue property;
    /**
     * One array is reused for every setValue call instead of being allocated each time.
     */
    public final float[] valueHolder = new float[1];

    @Override
    public void setProperty(CustomValue property) {
        this.property = property;
    }

    @Override
    public void setValue(View view, float f) {
        float value = valueAt(f);
        this.valueHolder[0] = value;
        ViewFinder.applyCustomValue(this.property, view, this.valueHolder);
    }
}
