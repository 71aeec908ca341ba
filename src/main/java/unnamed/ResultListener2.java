package unnamed;

/**
 * Told the result of a task.
 */
public interface ResultListener2 {
    void onResult(Object result);
}
