package unnamed;

/**
 * A unit of work: its id and worker name.
 */
public class WorkRecord {
    public String id;
    public String name;
    public boolean runnable = true;

    public boolean isRunnable() {
        return runnable;
    }
}
