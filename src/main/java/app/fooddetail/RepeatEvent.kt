package app.fooddetail

import java.time.DayOfWeek
import java.time.LocalTime

/**
 * A logged food to be logged again by itself on the given weekdays, chosen at the given time.
 */
data class RepeatEvent(
    val foodId: Long,
    val days: List<DayOfWeek>,
    val localTime: LocalTime,
)
