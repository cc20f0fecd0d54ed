package b.w;

import java.util.Date;

/**
 * Converts between a Date and the epoch milliseconds stored in its column; null stays null.
 */
public class h {

    public static Date G(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long H(Date date) {
        return date == null ? null : date.getTime();
    }
}
