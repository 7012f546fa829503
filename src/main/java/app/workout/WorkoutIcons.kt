package app.workout

import android.graphics.Color
import app.res.DrawableRes

/**
 * The icon and background colour of a workout by its iconType. One placeholder icon stands for
 * every type.
 */
object WorkoutIcons {
    fun getIcon(iconType: String?): Int = DrawableRes.ic_workout

    fun getColor(iconType: String?): Int = Color.parseColor("#BBDEFB")
}
