/*
 * Carries daily step counts for upload, each with a date string.
 */
package com.lorbevio.snapcal.home.healthconnect

data class StepCountUploadRequest(
	val steps: List<StepCount>
) {
	data class StepCount(
		val date: String,
		val stepCount: Int
	)
}
