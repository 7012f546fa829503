package com.lorbevio.snapcal.settings

/**
 * Whether the user has already entered someone's referral code.
 */
data class Referral(
    val referralRegistered: Boolean,
)
