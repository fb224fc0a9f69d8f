/*
 * Turns Calendar and Date values into localized date-time text and parses such text back. On API
 * level 26 (O) and above it uses java.time, and below that it uses java.text.DateFormat. Both
 * branches read the instant in the system default zone and use the default locale's styles, so the
 * output follows device settings. formatDateTime goes through a fresh Calendar into
 * formatFullDateTime, and parseDate tries the same full-date, short-time style before it falls
 * back to a date-only style.
 */
package app.ui;

import android.os.Build;

import java.text.DateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;


public abstract class DateTimeFormats {
    /**
     * Only the calendar's instant is used, so its own time zone is dropped and the text shows wall
     * time in the system default zone in both branches.
     */
    public static final String formatFullDateTime(Calendar calendar) {
        String format;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            format = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL, FormatStyle.SHORT));
            Intrinsics.checkNotNullExpressionValue(format, "{\n        val localDate …        )\n        )\n    }");
        } else {
            // A full date and a short time, matching the java.time branch.
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT);
            format = dateTimeInstance.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "{\n        DateFormat.get…rmat(calendar.time)\n    }");
        }
        return format;
    }

    /**
     * Formats in the system default zone with a medium date and a short time.
     */
    public static final String formatMediumDateTime(Calendar calendar) {
        String format;
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            format = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
            Intrinsics.checkNotNullExpressionValue(format, "{\n        val localDate …        )\n        )\n    }");
        } else {
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
            format = dateTimeInstance.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "{\n        DateFormat.get…rmat(calendar.time)\n    }");
        }
        return format;
    }

    public static final String formatDateTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // A fresh Calendar in the default zone carries the date's instant, and only that instant
        // reaches the formatter.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return formatFullDateTime(calendar);
    }

    public static final Date parseDate(String text) {
        // Null text yields null rather than an exception.
        if (text == null) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // LocalDateTime.parse needs both date and time fields, so text produced by
                // formatFullDateTime parses here, and text that does not match throws and goes to
                // the catch below.
                return Date.from(LocalDateTime.parse(text, DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL, FormatStyle.SHORT)).atZone(ZoneId.systemDefault()).toInstant());
            }
            // DateFormat.parse reads from the start of the text and throws ParseException when
            // nothing there matches, which also sends control to the catch below.
            Date parsed = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT).parse(text);
            if (parsed != null) {
                return parsed;
            }
            return null;
        } catch (Exception unused) {
            // retry with the date-only format
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return Date.from(LocalDateTime.parse(text, DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL)).atZone(ZoneId.systemDefault()).toInstant());
                }
                Date parsedDate = DateFormat.getDateInstance(DateFormat.FULL).parse(text);
                if (parsedDate != null) {
                    return parsedDate;
                }
                return null;
            } catch (Exception unused2) {
                // Any failure in the second attempt also ends in null, so callers get null both
                // for null input and for text neither style can read.
                return null;
            }
        }
    }
}
