/*
 * Weight goal; isGoalWeightReached never counts maintain as reached.
 */
package com.lorbevio.snapcal.appuser

enum class GoalType {
    lose,
    maintain,
    gain
}
