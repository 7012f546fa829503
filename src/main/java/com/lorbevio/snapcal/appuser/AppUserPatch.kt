package com.lorbevio.snapcal.appuser

import com.lorbevio.snapcal.home.DailyCalorie

/**
 * Body of PATCH /v1/appusers: only the non-null fields are sent (Gson leaves nulls out), so each
 * caller names the fields it changes.
 */
data class AppUserPatch(
    val gender: Gender? = null,
    val birthday: String? = null,
    val country: String? = null,
    val activityFactor: Double? = null,
    val modelCode: String? = null,
    val macroRatio: MacroRatio? = null,
    val goalType: GoalType? = null,
    val centimeters: Int? = null,
    val feet: Int? = null,
    val inches: Int? = null,
    val goalWeightKg: Double? = null,
    val goalWeightLb: Int? = null,
    val kilograms: Double? = null,
    val pounds: Double? = null,
    val feedShareConsent: Boolean? = null,
    val useStepCalories: Boolean? = null,
    val notificationSettings: NotificationSettings? = null,
    val goalIntensityLevel: GoalIntensityLevel? = null,
)

/**
 * dailyCalorie is today's entry with the new limit; it is set whenever calorieLimitRecalculated is.
 */
data class AppUserPatchResponse(
    val calorieLimitRecalculated: Boolean = false,
    val dailyCalorie: DailyCalorie? = null,
)
