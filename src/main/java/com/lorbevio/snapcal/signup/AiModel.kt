package com.lorbevio.snapcal.signup

/**
 * An analysis model the user can choose; premium ones need a subscription.
 */
data class AiModel(
    val code: String,
    val displayName: String,
    val description: String? = null,
    val premium: Boolean = false,
)
