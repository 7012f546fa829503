package com.lorbevio.snapcal.appuser

/**
 * How fast a weight goal is approached: delta is the kilograms per week.
 */
enum class GoalIntensityLevel(val delta: Double) {
    low(0.25),
    medium(0.5),
    high(1.0)
}
