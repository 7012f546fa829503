/*
 * Holds optional plan text and a preparation state, and parcels both. The state getter derives its
 * value: a non-blank plan forces prepared, and otherwise the stored _state is returned, with null
 * read as none.
 */
package com.lorbevio.snapcal.home

import android.os.Parcel
import android.os.Parcelable

data class MealPlan(
    val plan: String?,
    var _state: MealPlan.State? = MealPlan.State.none
) : Parcelable {
    enum class State {
        preparing,
        prepared,
        none
    }

    var state: MealPlan.State
        get() {
            // Reading state overwrites _state. While plan is non-blank, setting preparing
            // therefore turns back into prepared on the next read.
            if (!plan.isNullOrBlank()) {
                _state = MealPlan.State.prepared
            }

            return _state ?: MealPlan.State.none
        }
        set(value) {
            _state = value
        }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { MealPlan.State.valueOf(parcel.readString()!!) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plan)
        val state = _state
        // Writes _state rather than state, so the prepared override is not stored; a null state is
        // written as a lone 0.
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(state.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealPlan> {
        override fun createFromParcel(parcel: Parcel): MealPlan {
            return MealPlan(parcel)
        }

        override fun newArray(size: Int): Array<MealPlan?> {
            return arrayOfNulls(size)
        }
    }
}
