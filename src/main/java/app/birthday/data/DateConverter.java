package app.birthday.data;

import java.util.Date;

/**
 * Converts between a Date and the epoch milliseconds stored in its column; null stays null.
 */
public class DateConverter {

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
