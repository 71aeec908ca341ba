/*
 * Holds a view transform (rotations, scales, pivot, translations, elevation) with neutral
 * defaults, fills it from layout attributes in parseAttributes and copies it wholesale with
 * copyFrom. Parsing goes through the static map, which turns each styleable attribute index into a
 * case number for one switch, so only attributes present in the set change their fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class TransformState {

    /**
     * Attributes absent from the map read as 0 through SparseIntArray.get and hit the default
     * case, so they are ignored rather than misassigned.
     */
    public static final SparseIntArray ATTRIBUTE_INDEX_MAP;

    public boolean hasTransform = false;
    public float rotation = 0f;
    public float rotationX = 0f;
    public float rotationY = 0f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    /**
     * The pivots start at NaN instead of 0, so an unset pivot can be told apart from an explicit
     * 0; since NaN never equals itself, test it with Float.isNaN.
     */
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    /**
     * Stays -1 unless a pivot target attribute supplies a reference.
     */
    public int pivotTarget = -1;
    public float translationX = 0f;
    public float translationY = 0f;
    public float translationZ = 0f;
    /**
     * Set only when the elevation attribute is present, so an elevation of 0 can be told apart
     * from none given.
     */
    public boolean hasElevation = false;
    public float elevation = 0f;

    static {
        ATTRIBUTE_INDEX_MAP = new SparseIntArray();
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_rotation, 1);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_rotationX, 2);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_rotationY, 3);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_scaleX, 4);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_scaleY, 5);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_transformPivotX, 6);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_transformPivotY, 7);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_translationX, 8);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_translationY, 9);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_translationZ, 10);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_android_elevation, 11);
        ATTRIBUTE_INDEX_MAP.append(KeyCycleStyleable.Transform_transformPivotTarget, 12);
    }

    /**
     * Copies all fourteen instance fields; a field added to the class must be added here too, or
     * copies will keep their old value for it.
     */
    public final void copyFrom(TransformState transformState) {
        this.hasTransform = transformState.hasTransform;
        this.rotation = transformState.rotation;
        this.rotationX = transformState.rotationX;
        this.rotationY = transformState.rotationY;
        this.scaleX = transformState.scaleX;
        this.scaleY = transformState.scaleY;
        this.pivotX = transformState.pivotX;
        this.pivotY = transformState.pivotY;
        this.pivotTarget = transformState.pivotTarget;
        this.translationX = transformState.translationX;
        this.translationY = transformState.translationY;
        this.translationZ = transformState.translationZ;
        this.hasElevation = transformState.hasElevation;
        this.elevation = transformState.elevation;
    }

    public final void parseAttributes(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, KeyCycleStyleable.Transform);
        // Marked true before reading, so even an attribute set with no transform attributes flags
        // the state as having a transform.
        this.hasTransform = true;
        // Walks only the attributes actually given, in the order the TypedArray reports them.
        int n = a.getIndexCount();
        for(int i = 0; i < n; ++i) {
            int attr = a.getIndex(i);
            switch(ATTRIBUTE_INDEX_MAP.get(attr)) {
                case 1:
                    // Each read passes the current value as default, so an attribute without a
                    // usable value leaves the field unchanged.
                    this.rotation = a.getFloat(attr, this.rotation);
                    break;
                case 2:
                    this.rotationX = a.getFloat(attr, this.rotationX);
                    break;
                case 3:
                    this.rotationY = a.getFloat(attr, this.rotationY);
                    break;
                case 4:
                    this.scaleX = a.getFloat(attr, this.scaleX);
                    break;
                case 5:
                    this.scaleY = a.getFloat(attr, this.scaleY);
                    break;
                case 6:
                    // Pivots and translations use getDimension, which converts units such as dp to
                    // pixels with the display metrics.
                    this.pivotX = a.getDimension(attr, this.pivotX);
                    break;
                case 7:
                    this.pivotY = a.getDimension(attr, this.pivotY);
                    break;
                case 8:
                    this.translationX = a.getDimension(attr, this.translationX);
                    break;
                case 9:
                    this.translationY = a.getDimension(attr, this.translationY);
                    break;
                case 10:
                    this.translationZ = a.getDimension(attr, this.translationZ);
                    break;
                case 11:
                    this.hasElevation = true;
                    this.elevation = a.getDimension(attr, this.elevation);
                    break;
                case 12:
                    this.pivotTarget = AttributeReader.readReference(a, attr, this.pivotTarget);
                    break;
                default:
                    break;
            }
        }
        // Returns the TypedArray for reuse; it must not be read after this.
        a.recycle();
    }

}
