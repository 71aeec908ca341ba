/*
 * A Timeline built from per-period timelines; it is empty exactly when the array has no entries.
 */
package unnamed;

/**
 * A timeline made of one timeline per period.
 */
public class PeriodTimeline extends Timeline {
    public Timeline[] periods = new Timeline[0];

    @Override
    public boolean isEmpty() {
        return periods.length == 0;
    }
}
