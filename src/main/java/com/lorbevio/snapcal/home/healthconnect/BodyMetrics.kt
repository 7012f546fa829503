package com.lorbevio.snapcal.home.healthconnect

import java.time.Instant

/**
 * The latest weight and height Health Connect holds, each with the time it was recorded; either
 * half may be missing. Height is given in cm and as feet and inches.
 */
data class BodyMetrics(
    val weightKg: Double?,
    val weightLb: Double?,
    val weightRecordedAt: Instant?,
    val heightCm: Double?,
    val feet: Int?,
    val inches: Int?,
    val heightRecordedAt: Instant?,
)
