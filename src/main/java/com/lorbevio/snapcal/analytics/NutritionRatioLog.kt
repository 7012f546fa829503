package com.lorbevio.snapcal.analytics

import java.time.LocalDate

/**
 * Calories of one day taken from each macro nutrient.
 */
data class NutritionRatioLog(
    val date: LocalDate,
    val proteinCalories: Float,
    val carbohydratesCalories: Float,
    val fatCalories: Float,
)
