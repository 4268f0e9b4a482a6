/*
 * Holds an instant in epoch milliseconds together with a date-only flag and a UTC offset in
 * minutes, and renders it as an ISO-8601 style string. The constructor fixes the offset: a
 * date-only value gets 0, and a full value uses the given offset or, if none is given, the default
 * zone's offset at that instant. toIsoString shifts the instant by the offset, reads the fields
 * from a UTC calendar and writes them through appendPadded. equals and hashCode cover all three
 * fields, so one instant stored with two different offsets gives two unequal values.
 */
package com.lorrovia.sdk.ubform.sdk.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Class for handling DateTime Strings.
 */
public final class DateTime implements Serializable {
    private static final long serialVersionUID = 1L;

    // Milliseconds since the epoch
    private final long value;
    // date only or full date+time, including timezone
    private final boolean dateOnly;
    // Timezone: offset from UTC, in minutes

    /**
     * 0 for a UTC date or a date-only value.
     */
    private final int tzShift;
    public static final TimeZone utcZone = TimeZone.getTimeZone("GMT");
    /**
     * Captures year, month and day, then an optional T time with optional fractional seconds, then
     * an optional Z or signed hh:mm offset; only the start of the input is anchored.
     */
    public static final Pattern ISO_PATTERN = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d+)?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?");

    public DateTime(final boolean dateOnly, final long timeOfDayMillis, final Integer tzShiftMinutes) {
        this.dateOnly = dateOnly;
        this.value = timeOfDayMillis;
        if (!dateOnly && tzShiftMinutes == null) {
            // getOffset returns milliseconds, so dividing by 60000 gives minutes; for example,
            // 3600000 becomes 60.
            this.tzShift = TimeZone.getDefault().getOffset(timeOfDayMillis) / (1000 * 60);
        } else {
            // The ternary unboxes tzShiftMinutes only for full values, and on that path the branch
            // above has already excluded null.
            this.tzShift = dateOnly ? 0 : tzShiftMinutes;
        }
    }

    public static void appendPadded(final StringBuilder output, final int value, final int size) {
        int fill;
        int rest;

        // account for sign
        rest = value;
        if (value < 0) {
            output.append('-');
            rest = -value;
        }

        // calculate number of digits
        fill = size;
        // Each division drops one digit, so fill ends as size minus the digit count; value 7 with
        // size 2 leaves fill 1 and writes 07, while zero counts no digits and is written as size
        // zeros.
        while (rest > 0) {
            rest /= 10;
            fill--;
        }

        // zero padded output
        for (int i = 0; i < fill; i++) {
            output.append('0');
        }

        // format if value is nonzero
        if (value != 0) {
            // Zero is skipped here because the padding loop already wrote it.
            output.append(Math.abs(value));
        }
    }

    public long getValue() {
        return this.value;
    }

    public String toIsoString() {
        final StringBuilder builder = new StringBuilder();
        Calendar c;

        c = new GregorianCalendar(DateTime.utcZone);
        // Adding the offset makes the UTC fields show local wall-clock time; value 0 with tzShift
        // 120 reads as 1970-01-01 02:00.
        c.setTimeInMillis(this.value + (this.tzShift * 60L) * 1000L);

        // date is usual
        appendPadded(builder, c.get(Calendar.YEAR), 4);
        builder.append('-');
        // Calendar months start at 0.
        appendPadded(builder, c.get(Calendar.MONTH) + 1, 2);
        builder.append('-');
        appendPadded(builder, c.get(Calendar.DAY_OF_MONTH), 2);

        if (!dateOnly) {
            int shift;

            // time
            builder.append('T');
            appendPadded(builder, c.get(Calendar.HOUR_OF_DAY), 2);
            builder.append(':');
            appendPadded(builder, c.get(Calendar.MINUTE), 2);
            builder.append(':');
            appendPadded(builder, c.get(Calendar.SECOND), 2);

            // millis
            if (c.isSet(Calendar.MILLISECOND)) {
                builder.append('.');
                appendPadded(builder, c.get(Calendar.MILLISECOND), 3);
            }

            // zone
            shift = this.tzShift;
            if (shift == 0) {
                builder.append('Z');
            } else {
                if (shift > 0) {
                    builder.append('+');
                } else {
                    builder.append('-');
                    shift = -shift;
                }
                final int tzHour;
                final int tzMinute;

                // For example, tzShift -330 writes '-' and then 05:30.
                tzHour = shift / 60;
                tzMinute = shift % 60;

                appendPadded(builder, tzHour, 2);
                builder.append(':');
                appendPadded(builder, tzMinute, 2);
            }
        }

        return builder.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DateTime)) return false;
        final DateTime other = (DateTime) o;
        if (this.dateOnly != other.dateOnly) return false;
        if (this.value != other.value) return false;
        if (this.tzShift != other.tzShift) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new long[]{this.value, this.dateOnly ? 1 : 0, this.tzShift});
    }

    @Override
    public String toString() {
        return this.toIsoString();
    }
}
