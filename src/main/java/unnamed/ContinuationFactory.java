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
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
