/*
 * Re-exposes generated resource ids of the KeyCycle and Transform styleables as static fields,
 * copied from R when this class initialises. Each int is the position of one attribute inside its
 * styleable array, used with TypedArray getters after attributes are obtained. Because the fields
 * are not final, callers read them at run time instead of having the values inlined at compile
 * time. Only Transform's array itself is mirrored here; the KeyCycle positions refer to
 * R.styleable.KeyCycle.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * ConstraintLayout styleable ids of KeyCycle and Transform.
 */
public final class KeyCycleStyleable {
    /**
     * Positions in the KeyCycle array: target, keyframe position, easing and curve fit come first.
     */
    public static int KeyCycle_motionTarget = R.styleable.KeyCycle_motionTarget;
    public static int KeyCycle_framePosition = R.styleable.KeyCycle_framePosition;
    public static int KeyCycle_transitionEasing = R.styleable.KeyCycle_transitionEasing;
    public static int KeyCycle_curveFit = R.styleable.KeyCycle_curveFit;
    /**
     * The wave entries, together with wavePhase further down, describe the oscillation applied by
     * a cycle.
     */
    public static int KeyCycle_waveShape = R.styleable.KeyCycle_waveShape;
    public static int KeyCycle_wavePeriod = R.styleable.KeyCycle_wavePeriod;
    public static int KeyCycle_waveOffset = R.styleable.KeyCycle_waveOffset;
    public static int KeyCycle_waveVariesBy = R.styleable.KeyCycle_waveVariesBy;
    /**
     * Entries prefixed android_ stand for framework attributes, so a layout sets them under the
     * android: namespace.
     */
    public static int KeyCycle_android_alpha = R.styleable.KeyCycle_android_alpha;
    public static int KeyCycle_android_elevation = R.styleable.KeyCycle_android_elevation;
    public static int KeyCycle_android_rotation = R.styleable.KeyCycle_android_rotation;
    public static int KeyCycle_android_rotationX = R.styleable.KeyCycle_android_rotationX;
    public static int KeyCycle_android_rotationY = R.styleable.KeyCycle_android_rotationY;
    public static int KeyCycle_transitionPathRotate = R.styleable.KeyCycle_transitionPathRotate;
    public static int KeyCycle_android_scaleX = R.styleable.KeyCycle_android_scaleX;
    public static int KeyCycle_android_scaleY = R.styleable.KeyCycle_android_scaleY;
    public static int KeyCycle_android_translationX = R.styleable.KeyCycle_android_translationX;
    public static int KeyCycle_android_translationY = R.styleable.KeyCycle_android_translationY;
    public static int KeyCycle_android_translationZ = R.styleable.KeyCycle_android_translationZ;
    /**
     * motionProgress and wavePhase are app attributes, read through the same KeyCycle array as the
     * framework ones above.
     */
    public static int KeyCycle_motionProgress = R.styleable.KeyCycle_motionProgress;
    public static int KeyCycle_wavePhase = R.styleable.KeyCycle_wavePhase;
    /**
     * The whole Transform array, passed to obtainStyledAttributes; the indices below are positions
     * within it.
     */
    public static int[] Transform = R.styleable.Transform;
    public static int Transform_android_rotation = R.styleable.Transform_android_rotation;
    public static int Transform_android_rotationX = R.styleable.Transform_android_rotationX;
    public static int Transform_android_rotationY = R.styleable.Transform_android_rotationY;
    public static int Transform_android_scaleX = R.styleable.Transform_android_scaleX;
    public static int Transform_android_scaleY = R.styleable.Transform_android_scaleY;
    public static int Transform_android_transformPivotX = R.styleable.Transform_android_transformPivotX;
    public static int Transform_android_transformPivotY = R.styleable.Transform_android_transformPivotY;
    public static int Transform_android_translationX = R.styleable.Transform_android_translationX;
    public static int Transform_android_translationY = R.styleable.Transform_android_translationY;
    public static int Transform_android_translationZ = R.styleable.Transform_android_translationZ;
    public static int Transform_android_elevation = R.styleable.Transform_android_elevation;
    /**
     * Without the android_ prefix this is an app-namespace attribute rather than a framework one.
     */
    public static int Transform_transformPivotTarget = R.styleable.Transform_transformPivotTarget;
}
