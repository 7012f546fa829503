package com.lorbevio.snapcal.home.manualinput

import com.lorbevio.snapcal.home.Nutrition

/**
 * A food logged lately, offered again on manual input.
 */
data class RecentFood(
    val id: Long,
    val nutrition: Nutrition,
)
