/*
 * Moves today's date to that day within its Monday-start week, then formats it in the default
 * locale.
 */
@file:JvmName("WeekdayFormatterKt")

package app.media;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

fun DayOfWeek.formatWeekday(pattern: String): String {
    return LocalDate.now().with(this).format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
}
