/*
 * The two genders a user profile or shared meal can carry.
 */
package com.lorbevio.snapcal.appuser

enum class Gender {
    male,
    female
}
