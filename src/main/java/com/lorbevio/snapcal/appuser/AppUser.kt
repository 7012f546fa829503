package com.lorbevio.snapcal.appuser

/**
 * The signed-up user as GET /v1/appusers returns it. Weights and height are the display texts the
 * app writes back itself: "70.3kg" or "155.0lb", "173cm" or 5'8".
 */
data class AppUser(
    val userCode: String? = null,
    var premium: Boolean = false,
    var modelCode: String? = null,
    var modelDisplayName: String? = null,
    var gender: Gender? = null,
    var birthday: String? = null,
    var age: Int? = null,
    var country: String? = null,
    var activityFactor: Double? = null,
    var height: String? = null,
    var weight: String? = null,
    var goalWeight: String? = null,
    var goalType: GoalType? = null,
    var goalIntensityLevel: GoalIntensityLevel? = null,
    var imperialUnit: Boolean = false,
    var macroRatio: MacroRatio? = null,
    var feedShareConsent: Boolean = false,
    var useStepCalories: Boolean = false,
    var notificationSettings: NotificationSettings = NotificationSettings(),
    val admobBannerId: String? = null,
    val admobInterstitialId: String? = null,
) {
    val isImperialUnit: Boolean
        get() = imperialUnit

    // Metric is the app's "matrix" unit system: everything that is not imperial.
    val isMatrixUnit: Boolean
        get() = !imperialUnit

    fun displayWeight(): String? = weight?.takeIf { it.isNotBlank() }

    fun displayGoalWeight(): String? = goalWeight?.takeIf { it.isNotBlank() }

    /**
     * Losing is done at or below the goal, gaining at or above it; maintaining has no goal to reach.
     */
    fun isGoalWeightReached(): Boolean {
        val now = weight?.let { toKilograms(it) } ?: return false
        val target = goalWeight?.let { toKilograms(it) } ?: return false
        return when (goalType) {
            GoalType.lose -> now <= target
            GoalType.gain -> now >= target
            else -> false
        }
    }

    // "70.3kg" or "155.0lb" in kilograms; null when the text holds no number.
    private fun toKilograms(text: String): Double? {
        val value = text.removeSuffix("kg").removeSuffix("lb").trim().toDoubleOrNull() ?: return null
        return if (text.endsWith("lb")) value * 0.45359237 else value
    }
}

data class NotificationSettings(
    var feedLike: Boolean = true,
)
