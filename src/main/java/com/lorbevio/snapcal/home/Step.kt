package com.lorbevio.snapcal.home

/**
 * The day's step count and the calories counted for it.
 */
data class Step(
    val count: Int = 0,
    val calories: Int = 0,
)
