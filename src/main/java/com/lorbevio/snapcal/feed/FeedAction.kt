package com.lorbevio.snapcal.feed

import com.lorbevio.snapcal.appuser.AppUser

/**
 * The users who liked a shared meal, newest first.
 */
data class FeedAction(
    val like: MutableList<Liker> = mutableListOf(),
) {
    data class Liker(
        val userCode: String?,
        val country: String?,
    )

    // Adds the user's like, or takes it back when it is already there.
    fun toggleLike(user: AppUser) {
        if (!like.removeAll { it.userCode == user.userCode }) {
            like.add(0, Liker(user.userCode, user.country))
        }
    }
}
