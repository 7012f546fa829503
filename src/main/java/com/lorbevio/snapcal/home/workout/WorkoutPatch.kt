package com.lorbevio.snapcal.home.workout

/**
 * New duration (minutes), intensity (1 to 3), calories and the burn factor they were computed with.
 */
data class WorkoutPatch(
    val duration: Int,
    val intensity: Int,
    val calories: Int,
    val burnFactor: Double,
)
