package com.lorbevio.snapcal.signup

/**
 * A named split of the daily calories in percent; caution is shown under the description.
 */
data class MacroRatioPreset(
    val name: String,
    val title: String,
    val description: String,
    val caution: String,
    val carb: Int,
    val protein: Int,
    val fat: Int,
    val premium: Boolean = false,
)
