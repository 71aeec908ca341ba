/*
 * A one-way flag: released starts false, and release sets it true for good.
 */
package unnamed;

/**
 * Released when a task it guards has run; lock guards it.
 */
public class Releaser {
    public final Object lock = new Object();
    public boolean released;

    public void release() {
        released = true;
    }
}
