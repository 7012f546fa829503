/*
 * Reads the date and time from the Clock passed in, not the system default; currentDateString
 * formats as BASIC_ISO_DATE, eight digits of year, month, day.
 */
@file:JvmName("ClockUtilsKt")

package app.media;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

fun currentDate(clock: Clock): LocalDate {
    return LocalDateTime.now(clock).toLocalDate()
}

fun currentDateTime(clock: Clock): LocalDateTime {
    return LocalDateTime.now(clock)
}

fun Clock.currentDateString(): String {
    return LocalDate.now(this).format(DateTimeFormatter.BASIC_ISO_DATE);
}
