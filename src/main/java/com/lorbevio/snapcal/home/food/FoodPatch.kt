package com.lorbevio.snapcal.home.food

import com.lorbevio.snapcal.home.Nutrition

/**
 * Changes to a logged food: createdAt as yyyyMMddHHmmss, relativeAmount the number of servings.
 */
data class FoodPatch(
    val createdAt: String? = null,
    val nutrition: Nutrition? = null,
    val relativeAmount: Double? = null,
)
