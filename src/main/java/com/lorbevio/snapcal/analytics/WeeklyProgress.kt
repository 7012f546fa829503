package com.lorbevio.snapcal.analytics

import java.util.Date

/**
 * Calorie totals of the week from startDate to endDate.
 */
data class WeeklyProgress(
    val startDate: Date,
    val endDate: Date,
    val calorieLimit: Int,
    val calorieConsumed: Int,
    val workoutCaloriesBurned: Int,
    val netCalories: Int,
)
