package app.ui;

import android.os.Build;

import java.text.DateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.Date;

import intrinsics.Intrinsics;

public abstract class DateTimeFormats {
    /**
     * Formats in the system default zone with a full date and a short time.
     */
    public static final String formatFullDateTime(Calendar calendar) {
        String format;
        // java.time is available only from API 26, so older devices use java.text.DateFormat.
        if (Build.VERSION.SDK_INT >= 26) {
            format = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL, FormatStyle.SHORT));
            Intrinsics.checkNotNullExpressionValue("{\n        val localDate …        )\n        )\n    }", format);
        } else {
            // Style 0 is a full date and style 3 is a short time, matching the java.time branch.
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(0, 3);
            format = dateTimeInstance.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue("{\n        DateFormat.get…rmat(calendar.time)\n    }", format);
        }
        return format;
    }

    /**
     * Formats in the system default zone with a medium date and a short time.
     */
    public static final String formatMediumDateTime(Calendar calendar) {
        String format;
        Intrinsics.checkNotNullParameter("calendar", calendar);
        if (Build.VERSION.SDK_INT >= 26) {
            format = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
            Intrinsics.checkNotNullExpressionValue("{\n        val localDate …        )\n        )\n    }", format);
        } else {
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(2, 3);
            format = dateTimeInstance.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue("{\n        DateFormat.get…rmat(calendar.time)\n    }", format);
        }
        return format;
    }

    public static final String formatDateTime(Date date) {
        Intrinsics.checkNotNullParameter("date", date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return formatFullDateTime(calendar);
    }

    /**
     * Tries a full date with short time, then a full date alone. It returns null for null or
     * unparseable input.
     */
    public static final Date parseDate(String str) {
        if (str == null) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // Parsed text is read in the system default zone and default locale, so text
                // written under another locale may not parse.
                return Date.from(LocalDateTime.parse(str, DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL, FormatStyle.SHORT)).atZone(ZoneId.systemDefault()).toInstant());
            }
            Date date3 = DateFormat.getDateTimeInstance(0, 3).parse(str);
            if (date3 != null) {
                return date3;
            }
            return null;
        } catch (Exception unused) {
            // retry with the date-only format
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    return Date.from(LocalDateTime.parse(str, DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL)).atZone(ZoneId.systemDefault()).toInstant());
                }
                Date date5 = DateFormat.getDateInstance(0).parse(str);
                if (date5 != null) {
                    return date5;
                }
                return null;
            } catch (Exception unused2) {
                return null;
            }
        }
    }
}
