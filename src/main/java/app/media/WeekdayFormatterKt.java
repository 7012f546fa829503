package app.media;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import hj.Intrinsics;

public abstract class WeekdayFormatterKt {
    public static final String formatWeekday(DayOfWeek week, String pattern) {
        Intrinsics.g(week, "<this>");
        Intrinsics.g(pattern, "pattern");
        // Today's date only supplies a date with the requested weekday. If the pattern includes
        // date fields, the output changes from week to week.
        String format = LocalDate.now().with(week).format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
        Intrinsics.f(format, "format(...)");
        return format;
    }
}
