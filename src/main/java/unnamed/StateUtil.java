/*
 * Non-instantiable helper that delegates to WorkInfo.State.isFinished; a null state throws
 * NullPointerException.
 */
package unnamed;

import androidx.work.WorkInfo;

/**
 * Work state helpers.
 */
public final class StateUtil {

    private StateUtil() {
    }

    /** Whether work in this state has ended: succeeded, failed or cancelled. */
    public static boolean isFinished(WorkInfo.State state) {
        return state.isFinished();
    }
}
