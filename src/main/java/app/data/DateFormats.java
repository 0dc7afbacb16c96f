/*
 * Builds a new day-month-year, 24-hour date-time formatter on each call.
 */
package app.data;

import java.time.format.DateTimeFormatter;

public abstract class DateFormats {
    public static DateTimeFormatter getDateFormatter() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }
}
