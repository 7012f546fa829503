package com.lorbevio.snapcal.appuser

/**
 * Shares of the daily calories in percent: carbohydrates, protein and fat.
 */
data class MacroRatio(
    var title: String?,
    var carb: Int,
    var protein: Int,
    var fat: Int,
)
