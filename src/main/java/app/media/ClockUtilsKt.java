package app.media;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import hj.Intrinsics;

/**
 * Every read goes through the given Clock, so its zone decides the date, and a fixed Clock gives
 * fixed results.
 */
public abstract class ClockUtilsKt {
    public static final LocalDate currentDate(Clock clock) {
        Intrinsics.g(clock, "<this>");
        LocalDate date = LocalDateTime.now(clock).toLocalDate();
        Intrinsics.f(date, "toLocalDate(...)");
        return date;
    }

    public static final LocalDateTime currentDateTime(Clock clock) {
        Intrinsics.g(clock, "<this>");
        LocalDateTime time = LocalDateTime.now(clock);
        Intrinsics.f(time, "now(...)");
        return time;
    }

    public static final String currentDateString(Clock clock) {
        Intrinsics.g(clock, "<this>");
        // BASIC_ISO_DATE gives eight digits (year, month, day) with no separators.
        String format = LocalDate.now(clock).format(DateTimeFormatter.BASIC_ISO_DATE);
        Intrinsics.f(format, "format(...)");
        return format;
    }
}
