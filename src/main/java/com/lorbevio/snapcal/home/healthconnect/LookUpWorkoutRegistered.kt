/*
 * Holds lookup results: workout ids split into registered and unregistered lists.
 */
package com.lorbevio.snapcal.home.healthconnect

data class LookUpWorkoutRegistered(
	val registered: List<String>,
	val unregistered: List<String>
)
