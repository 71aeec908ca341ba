/*
 * Acts as a Play services task continuation: then unwraps a finished task's result or rethrows its
 * failure. The three accessibility hooks return their empty defaults until a subclass overrides
 * them.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Takes the result out of a finished task; a failed task rethrows its exception.
 */
public class ContinuationFactory implements Continuation {
    public final Object owner;

    public ContinuationFactory(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Checked before getResult so the caller sees the task's own exception rather than the one
        // getResult would raise for a failed task.
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }

    /**
     * The accessibility node of a virtual view; none unless a subclass provides it.
     */
    public NodeInfoHolder getNode(int virtualViewId) {
        return null;
    }

    /**
     * The node that has the given kind of focus; none unless a subclass provides it.
     */
    public NodeInfoHolder getFocusedNode(int focus) {
        return null;
    }

    /**
     * Performs an accessibility action on a virtual view; none is handled unless a subclass does.
     */
    public boolean performAction(int virtualViewId, int action, android.os.Bundle arguments) {
        return false;
    }
}
