package com.lorbevio.snapcal.home.display.waterintake

data class WaterIntakeRequest(
    val waterMl: Int,
)
