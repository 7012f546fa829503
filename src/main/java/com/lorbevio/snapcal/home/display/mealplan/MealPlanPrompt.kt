package com.lorbevio.snapcal.home.display.mealplan

/**
 * The user's own instructions for generated meal plans.
 */
data class MealPlanPromptRequest(
    val prompt: String,
)

data class MealPlanPromptResponse(
    val prompt: String?,
)
