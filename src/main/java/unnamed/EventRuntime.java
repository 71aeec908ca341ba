/*
 * An event sender holding untyped clocks and a scheduler, all set from outside.
 */
package unnamed;

/**
 * The sending runtime: its clocks and scheduler.
 */
public class EventRuntime extends EventSender {
    public Object eventClock;
    public Object uptimeClock;
    public Object scheduler;
}
