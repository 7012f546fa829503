package com.lorbevio.snapcal.home.food

import com.lorbevio.snapcal.home.Nutrition

/**
 * Asks for the analysis to be redone with the user's correction.
 */
data class FixResultRequest(
    val prompt: String,
    val nutrition: Nutrition,
)
