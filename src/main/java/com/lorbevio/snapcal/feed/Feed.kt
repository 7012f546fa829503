package com.lorbevio.snapcal.feed

import com.lorbevio.snapcal.appuser.Gender
import com.lorbevio.snapcal.home.Nutrition

/**
 * A meal another user shared: who (country, gender, premium) and what, with its likes.
 */
data class Feed(
    val id: Long,
    val url: String? = null,
    val country: String? = null,
    val gender: Gender,
    val premium: Boolean = false,
    val nutrition: Nutrition,
    var liked: Boolean = false,
    val actions: FeedAction = FeedAction(),
)
