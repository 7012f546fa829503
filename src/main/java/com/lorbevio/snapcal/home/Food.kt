package com.lorbevio.snapcal.home

import com.lorbevio.snapcal.feed.FeedAction
import java.util.Date

/**
 * A logged food: size is the number of servings the nutrition is multiplied by. progressing is set
 * only on the device while the photo is analysed.
 */
data class Food(
    val id: Long,
    val url: String? = null,
    var size: Double = 1.0,
    var nutrition: Nutrition,
    var createdAt: Date,
    var favorite: Boolean = false,
    val unknownFood: Boolean = false,
    val actions: FeedAction = FeedAction(),
    @Transient var progressing: Progressing? = null,
) {
    // Micro nutrients of the ingredients still in the food.
    fun sumOfMicroNutrition(): MicroNutrient = nutrition.totalMicroNutrient
}
