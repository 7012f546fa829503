package com.lorbevio.snapcal.analytics

import java.time.LocalDate

/**
 * A logged weight: weight is the text in the user's unit ("70.3kg" or "155.0lb"), with both
 * conversions beside it.
 */
data class WeightLog(
    val date: LocalDate,
    val weight: String,
    val weightInKg: Double,
    val weightInLb: Double,
)
