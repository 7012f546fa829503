package com.lorbevio.snapcal.home.food

/**
 * A food to log on a day: a photo already uploaded (url), a description or a barcode.
 */
data class FoodRequest(
    val dailyCalorieLogId: Long,
    val url: String? = null,
    val description: String? = null,
    val barcode: String? = null,
)
