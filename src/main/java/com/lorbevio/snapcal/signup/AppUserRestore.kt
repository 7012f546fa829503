package com.lorbevio.snapcal.signup

/**
 * The account a restore code belongs to: its uid replaces the device's own.
 */
data class AppUserRestore(
    val uid: String,
)
