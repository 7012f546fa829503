package com.lorbevio.snapcal.home.food

import com.lorbevio.snapcal.home.Nutrition

/**
 * A food logged again by itself on the given weekdays (MONDAY ... SUNDAY).
 */
data class FoodRepeat(
    val id: Long,
    val nutrition: Nutrition,
    val days: List<String>,
)

data class FoodRepeatRequest(
    val days: List<String>,
)
