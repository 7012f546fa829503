/*
 * Carries external workout ids to look up; the provider defaults to health_connect.
 */
package com.lorbevio.snapcal.home.healthconnect

data class LookUpWorkoutRegisteredRequest(
	val provider: String = "health_connect",
	val externalIds: List<String>
)
