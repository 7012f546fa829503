/*
 * Holds one Health Connect workout; mutable checked tracks list selection.
 */
package com.lorbevio.snapcal.home.healthconnect

import java.time.Instant
import java.util.Date

data class HealthConnectWorkout(
	val id: String,
	val title: String,
	val duration: Int,
	val calories: Int,
	val met: Double?,
	val iconType: String = "unknown",
	val startAt: Date,
	val endAt: Instant,
	var checked: Boolean = false
) {
	/**
	 * The first matching range wins, so 3.6 gives 1 and 6.0 gives 2. A null MET gives 0.
	 */
	val intensity: Int
		get() = when (met ?: -1.0) {
			in 0.0..3.6 -> 1 // 낮은 활동
			in 3.6..6.0 -> 2 // 중간 활동
			in 6.0..Double.MAX_VALUE -> 3 // 높은 활동
			else -> 0 // default (0 or null)
		}
}
