/*
 * Abstract base for states that hold a min/max index pair, a key and a property map; subclasses
 * provide id and attribute collection, copying, and inflation from XML attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintState {
    public HashMap properties;
    /**
     * Both indices start at -1 until set or copied from another state.
     */
    public int mMinIdx = -1;
    public int mMaxIdx = -1;

    public String atk_key = null;

    public abstract void collectIds(HashSet ids);

    public abstract void collectAttributes(HashMap attributes);

    public abstract ConstraintState createCopy();

    public static float toFloat(Number obj) {
        if (obj instanceof Float) {
            return obj.floatValue();
        } else {
            // Any other Number goes through its string form; for example, an Integer 3 becomes "3"
            // and then 3.0f.
            return Float.parseFloat(obj.toString());
        }
    }

    public void applyProperties(HashMap properties) {
    }

    public abstract void inflateFrom(Context context, AttributeSet attrs);

    /**
     * Copies the indices, key and properties of the given state into this one and returns this.
     */
    public ConstraintState copyFrom(ConstraintState viewState) {
        mMinIdx = viewState.mMinIdx;
        mMaxIdx = viewState.mMaxIdx;
        atk_key = viewState.atk_key;
        // The map reference is shared, not duplicated, so later changes to it show in both states.
        properties = viewState.properties;
        return this;
    }

}
