package com.lorbevio.snapcal.home.workout

import com.lorbevio.snapcal.home.healthconnect.HealthConnectWorkout

/**
 * A workout to log on a day, described in the user's words.
 */
data class WorkoutRequest(
    val dailyCalorieLogId: Long,
    val description: String,
)

/**
 * A workout logged lately, offered again.
 */
data class WorkoutRecent(
    val title: String,
    val iconType: String? = null,
    val duration: Int,
    val intensity: Int,
)

/**
 * Sessions read from Health Connect, sent to be logged on their days.
 */
data class WorkoutHealthConnectRequest(
    val workouts: List<HealthConnectWorkout>,
)
