package com.lorbevio.snapcal.home

import java.text.NumberFormat

/**
 * One day of the user's log as the server returns it after every change of that day.
 */
data class DailyCalorie(
    val id: Long,
    val date: String? = null,
    var mealPlan: MealPlan = MealPlan(null),
    val waterIntake: WaterIntake = WaterIntake(),
    val foods: List<Food> = listOf(),
    val workouts: List<Workout> = listOf(),
    val step: Step = Step(),
    // The limit the day counts against, in kcal.
    val calorieLimit: Int = 0,
) {
    /**
     * Water drunk against the recommended amount, both in ml.
     */
    data class WaterIntake(
        val recommended: Int = 0,
        var consumed: Int = 0,
    ) {
        val percent: Int
            get() = if (recommended > 0) consumed * 100 / recommended else 0

        // Counts a drink locally before the server answers.
        fun intake(ml: Int) {
            consumed += ml
        }

        fun toConsumedString(imperial: Boolean) = format(consumed, imperial)

        fun toRecommendedString(imperial: Boolean) = format(recommended, imperial)

        // 1 oz is counted as 30 ml, as the water card does.
        private fun format(ml: Int, imperial: Boolean) =
            NumberFormat.getIntegerInstance().format(if (imperial) ml / 30 else ml) + if (imperial) " oz" else " ml"
    }
}
