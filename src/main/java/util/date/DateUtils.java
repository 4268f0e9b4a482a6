package util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and arithmetic of the old data layer.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Null when the text is null or does not match the pattern.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date addMillis(Date date, long millis) {
        return new Date(date.getTime() + millis);
    }
}
