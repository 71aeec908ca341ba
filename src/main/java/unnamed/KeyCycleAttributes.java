/*
 * Builds a static table, at class load, that turns KeyCycle styleable indices into small integer
 * codes, so parsing code can switch on a fixed code instead of on resource indices.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyCycleAttributes {

    /**
     * SparseIntArray.get returns 0 for a missing key by default, so 0 can stand for an attribute
     * that is not in this table.
     */
    public static final SparseIntArray keyCycleIds = new SparseIntArray();

    // Maps KeyCycle styleable attributes to numeric attribute codes.
    static  {
        // Codes 1 to 8 cover the KeyCycle_ settings for target, frame position, easing, curve fit
        // and the wave parameters.
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_motionTarget, 1);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_framePosition, 2);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_transitionEasing, 3);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_curveFit, 4);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_waveShape, 5);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_wavePeriod, 6);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_waveOffset, 7);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_waveVariesBy, 8);

        // Codes 9 to 21 cover the android view properties and the path rotation, progress and
        // phase values.
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_alpha, 9);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_elevation, 10);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_rotation, 11);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_rotationX, 12);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_rotationY, 13);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_transitionPathRotate, 14);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_scaleX, 15);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_scaleY, 16);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_translationX, 17);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_translationY, 18);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_android_translationZ, 19);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_motionProgress, 20);
        keyCycleIds.append(KeyCycleStyleable.KeyCycle_wavePhase, 21);
    }

}
