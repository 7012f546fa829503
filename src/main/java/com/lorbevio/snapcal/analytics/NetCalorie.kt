package com.lorbevio.snapcal.analytics

import java.time.LocalDate

/**
 * One day of the net calories chart: netCalories = calorieConsumed - workoutCaloriesBurned.
 */
data class NetCalorie(
    val date: LocalDate,
    val calorieLimit: Int,
    val calorieConsumed: Int,
    val workoutCaloriesBurned: Int,
    val netCalories: Int,
)
