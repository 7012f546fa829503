package app.fooddetail

import android.graphics.Color
import app.res.DrawableRes

/**
 * The icon and background colour a food shows when it has no photo, by its nutrition's iconType.
 * One placeholder icon stands for every type.
 */
object FoodIcons {
    fun getIcon(iconType: String?): Int = DrawableRes.ic_food

    fun getColor(iconType: String?): Int = Color.parseColor("#FFE0B2")
}
