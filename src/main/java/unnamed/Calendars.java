/*
 * Builds a UTC calendar for the current day with its time-of-day fields zeroed.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class Calendars {
    /**
     * Today at midnight, UTC.
     */
    public static Calendar today() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Only these four fields are reset, so the date fields keep the current UTC day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
