/*
 * Turns a year, 1-based month and day into epoch milliseconds, with hour, minute and second zero.
 */
package app.overlay;

import java.util.Calendar;
import java.util.Locale;

public class DateUtil2 {
    public static long toMillis(int y, int m, int d) {
        Calendar cal = Calendar.getInstance(Locale.KOREA);
        cal.set(y, m - 1, d, 0, 0, 0);
        return cal.getTimeInMillis();
    }
}
