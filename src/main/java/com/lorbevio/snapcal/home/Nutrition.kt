/*
 * Holds a food's analysis result: name, optional score and notes, an ingredient list, a display
 * icon and emoji, and stored totals for calories and macronutrients. SerializedName maps the JSON
 * keys foodName and ingredients to private backing fields. Getters expose those fields in derived
 * form: foodName adds the emoji as a prefix, and ingredients turns null into an empty list. The
 * total fields are assigned, not computed from the ingredients here. Parcel writing and reading
 * share one fixed field order, with 0/1 flags ahead of the nullable score and ingredient list.
 */
package com.lorbevio.snapcal.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Nutrition(
    @SerializedName("foodName") private val _foodName: String,
    val score: Int?,
    val scoreReason: String?,
    val specialNote: String?,
    @SerializedName("ingredients") private val _ingredients: List<Ingredient>? = listOf(),
    val iconType: String? = null,
    val emoji: String? = null,
    var totalCalories: Int = 0,
    var totalCarbohydrates: Int = 0,
    var totalProtein: Int = 0,
    var totalFat: Int = 0,
    var totalAlcohol: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // The count written ahead of the items lets the reader size the list and read exactly
            // that many Ingredients.
            val size = parcel.readInt()
            ArrayList<Ingredient>(size).apply {
                repeat(size) { add(Ingredient.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_foodName)
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        parcel.writeString(scoreReason)
        parcel.writeString(specialNote)
        // A null list (flag 0) comes back as null, while an empty list (flag 1, size 0) comes back
        // empty; ingredients returns an empty list for both.
        if (_ingredients == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_ingredients.size)
            for (ingredient in _ingredients) {
                ingredient.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(iconType)
        parcel.writeString(emoji)
        parcel.writeInt(totalCalories)
        parcel.writeInt(totalCarbohydrates)
        parcel.writeInt(totalProtein)
        parcel.writeInt(totalFat)
        parcel.writeInt(totalAlcohol)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, _foodName "Salad" with a non-blank emoji yields the emoji, a space, then
     * "Salad"; a null or blank emoji yields just "Salad".
     */
    val foodName: String
        get() = if (!emoji.isNullOrBlank()) "${emoji} ${_foodName}" else _foodName

    val ingredients: List<Ingredient>
        get() = _ingredients ?: listOf()

    // Sum of the micro nutrients of all ingredients that are not deleted
    val totalMicroNutrient: MicroNutrient
        get() {
            // Folds from MicroNutrient.empty() using plus and skips ingredients without
            // micronutrients, so an empty or fully deleted list returns the empty value.
            return ingredients.asSequence()
                .filter { !it.deleted }
                .mapNotNull { it.microNutrient }
                .fold(MicroNutrient.empty(), MicroNutrient::plus)
        }

    companion object CREATOR : Parcelable.Creator<Nutrition> {
        override fun createFromParcel(parcel: Parcel): Nutrition {
            return Nutrition(parcel)
        }

        override fun newArray(size: Int): Array<Nutrition?> {
            return arrayOfNulls(size)
        }
    }
}
