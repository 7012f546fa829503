package com.lorbevio.snapcal.home

import java.util.Date

/**
 * A logged workout: duration in minutes, intensity 1 to 3, met its metabolic equivalent; provider
 * is "health_connect" for imported sessions.
 */
data class Workout(
    val id: Long,
    val title: String? = null,
    val iconType: String? = null,
    val caloriesBurned: Int = 0,
    val duration: Int = 0,
    val intensity: Int = 2,
    val met: Double = 0.0,
    val provider: String? = null,
    val comment: String? = null,
    val createdAt: Date,
    @Transient var progressing: Progressing? = null,
)
