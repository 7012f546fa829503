/*
 * Converts between Date and epoch days, does day arithmetic and builds date strings, all in the
 * device's default zone and locale. Epoch-day conversion goes through java.time, and the
 * arithmetic and digit strings use Calendar, so a zone change between calls shifts results.
 */
@file:JvmName("DateHelpersKt")

package app.media;

import android.icu.text.DateFormat;
import android.icu.util.TimeZone;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

fun Long.epochDayToDate(): Date {
    // The start of that day in the default zone, so formats in the device's zone show the same day.
    return Date.from(java.time.LocalDate.ofEpochDay(this).atStartOfDay(ZoneId.systemDefault()).toInstant())
}

/**
 * Any time within a day maps to that day, so 23:59 and 00:00 give the same value.
 */
fun Date.toEpochDay(): Long {
    return toInstant().atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
}

fun Date.formatDate(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

fun Date.getDayOfMonth(): Int {
    val c = Calendar.getInstance()
    c.setTime(this)
    return c.get(5);
}

fun Date.getShortWeekdayName(): String {
    // "EEEEE" is the narrow form, often one letter, e.g. "M" for Monday in English.
    return toInstant().atZone(ZoneId.systemDefault())
                .toLocalDate().format(DateTimeFormatter.ofPattern("EEEEE", Locale.getDefault()));
}

fun minusDays(date: Date, days: Int): Date {
    val c = Calendar.getInstance()
    c.setTime(date)
    // Calendar.add rolls over months and years, so going back across the start of a month lands in
    // the previous month.
    c.add(5, -days);
    return c.getTime()
}

fun Date.plusDays(days: Int): Date {
    val c = Calendar.getInstance()
    c.setTime(this)
    c.add(5, days);
    return c.getTime()
}

fun Date.formatWithSkeleton(skeleton: String): String {
    val format = DateFormat.getInstanceForSkeleton(skeleton, Locale.getDefault())
    format.setTimeZone(TimeZone.getDefault());
    return format.format(this)
}

/**
 * Gives yyyyMMdd digits. Calendar months start at 0, so month index 2 becomes "03", and day 5 pads
 * to "05".
 */
fun Date.toDateString(): String {
    val c = Calendar.getInstance()
    c.setTime(this)
    return c.get(Calendar.YEAR).toString() + (c.get(Calendar.MONTH) + 1).toString().padStart(2, '0') + c.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
}

/**
 * Appends 24-hour HHmmss to the date digits, giving 14 characters.
 */
fun Date.toDateTimeString(): String {
    val c = Calendar.getInstance()
    c.setTime(this)
    return toDateString() + c.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0') +
                c.get(Calendar.MINUTE).toString().padStart(2, '0') + c.get(Calendar.SECOND).toString().padStart(2, '0')
}
