package app.media;

import android.icu.text.DateFormat;
import android.icu.util.TimeZone;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import hj.Intrinsics;
import qj.o_2;

public abstract class DateHelpersKt {
    public static final Date epochDayToDate(long epochDay) {
        // Counts whole 86,400,000 ms days from the epoch in UTC. For example, epochDay 1 gives
        // 86,400,000 ms.
        return new Date(epochDay * 86400000);
    }

    public static final long toEpochDay(Date date) {
        Intrinsics.g(date, "<this>");
        return (date.getTime() / 86400000) + 1;
    }

    public static final String formatDate(Date date, String pattern) {
        Intrinsics.g(date, "<this>");
        Intrinsics.g(pattern, "format");
        String format = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        Intrinsics.f(format, "format(...)");
        return format;
    }

    public static final int getDayOfMonth(Date date) {
        Intrinsics.g(date, "<this>");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Read in the default time zone, so the same Date can give different days on different
        // devices.
        return c.get(5);
    }

    public static final String getShortWeekdayName(Date date) {
        Intrinsics.g(date, "<this>");
        String dayOfWeek = date.toInstant().atZone(ZoneId.systemDefault())
                .toLocalDate().format(DateTimeFormatter.ofPattern("EEEEE", Locale.getDefault()));
        Intrinsics.f(dayOfWeek, "format(...)");
        return dayOfWeek;
    }

    public static final Date minusDays(Date date, int days) {
        Intrinsics.g(date, "<this>");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add rolls over into the month and year in the default zone. Across a
        // daylight-saving change, a day can be 23 or 25 hours.
        c.add(5, -days);
        Date time = c.getTime();
        Intrinsics.f(time, "getTime(...)");
        return time;
    }

    public static final Date plusDays(Date date, int days) {
        Intrinsics.g(date, "<this>");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(5, days);
        Date time = c.getTime();
        Intrinsics.f(time, "getTime(...)");
        return time;
    }

    public static final String formatWithSkeleton(Date date, String skeleton) {
        Intrinsics.g(date, "<this>");
        Intrinsics.g(skeleton, "skeleton");
        DateFormat format = DateFormat.getInstanceForSkeleton(skeleton, Locale.getDefault());
        // Uses the device's default zone, not the zone carried by the skeleton.
        format.setTimeZone(TimeZone.getDefault());
        String format2 = format.format(date);
        Intrinsics.f(format2, "format(...)");
        return format2;
    }

    public static final String toDateString(Date date) {
        Intrinsics.g(date, "<this>");
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar months start at 0, hence the +1. Month and day are padded to two digits (month
        // index 2 gives "03"), giving yyyyMMdd. The year is not padded.
        return c.get(Calendar.YEAR) + o_2.m0(c.get(Calendar.MONTH) + 1 + "", 2, '0') + o_2.m0(c.get(Calendar.DAY_OF_MONTH) + "", 2, '0');
    }

    public static final String toDateTimeString(Date date) {
        Intrinsics.g(date, "<this>");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Same as toDateString plus HHmmss on a 24-hour clock, so a four-digit year gives 14
        // characters.
        return c.get(Calendar.YEAR) + o_2.m0(c.get(Calendar.MONTH) + 1 + "", 2, '0') + o_2.m0(c.get(Calendar.DAY_OF_MONTH) + "", 2, '0') +
                o_2.m0(c.get(Calendar.HOUR_OF_DAY) + "", 2, '0') + o_2.m0(c.get(Calendar.MINUTE) + "", 2, '0') + o_2.m0(c.get(Calendar.SECOND) + "", 2, '0');
    }

}
