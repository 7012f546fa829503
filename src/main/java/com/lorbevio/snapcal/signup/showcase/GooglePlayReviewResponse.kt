/*
 * Immutable holder for one store review: author, star rating, text, optional translation and
 * device.
 */
package com.lorbevio.snapcal.signup.showcase

import java.util.Date

data class GooglePlayReviewResponse (
   val reviewId: String,
   val authorName: String,
   val starRating: Int,
   val deviceName: String?,
   val submittedAt: Date,
   val reviewText: String,
   val translatedText: String?
)
