/*
 * Carries only an int kind set at construction and has no behaviour.
 */
package unnamed;

/**
 * Told when a scheduled send is done.
 */
public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
