/*
 * Holds one ingredient's name, macronutrient amounts, calories, a mutable deleted flag and
 * optional micronutrients, and turns them into an Android Parcel and back. Parcel reads are
 * positional, so writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.lorbevio.snapcal.home

import android.os.Parcel
import android.os.Parcelable

data class Ingredient(
    val name: String,
    val carbohydrates: Int,
    val protein: Int,
    val fat: Int,
    val alcohol: Int,
    val calories: Int,
    var deleted: Boolean,
    val microNutrient: MicroNutrient?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { MicroNutrient.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(carbohydrates)
        parcel.writeInt(protein)
        parcel.writeInt(fat)
        parcel.writeInt(alcohol)
        parcel.writeInt(calories)
        // The Boolean is stored as an int, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (deleted) 1 else 0)
        // A leading 0 or 1 marks whether micronutrient data follows, so the constructor calls
        // MicroNutrient.CREATOR only after reading 1.
        if (microNutrient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            microNutrient.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ingredient> {
        override fun createFromParcel(parcel: Parcel): Ingredient {
            return Ingredient(parcel)
        }

        override fun newArray(size: Int): Array<Ingredient?> {
            return arrayOfNulls(size)
        }
    }
}
