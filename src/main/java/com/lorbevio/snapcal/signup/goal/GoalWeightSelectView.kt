package com.lorbevio.snapcal.signup.goal

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Picks one whole number out of the given ranges (the goal-weight page's half kilograms or
 * pounds); the page turns the number into the weight it shows.
 */
class GoalWeightSelectView(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    private var listener: ((GoalWeightSelectView, Int) -> Unit)? = null

    /** The number now selected; null until items are given. */
    var lastItem: Int? = null
        private set

    var items: List<IntRange> = emptyList()
        set(value) {
            field = value
            minValue = value.first().first
            maxValue = value.last().last
            wrapSelectorWheel = false
            lastItem = this.value
        }

    var selectedItem: Int
        get() = value
        set(item) {
            value = item
            lastItem = value
        }

    init {
        setOnValueChangedListener { _, _, newVal ->
            lastItem = newVal
            listener?.invoke(this, newVal)
        }
    }

    fun setOnPositionChangedListener(listener: (GoalWeightSelectView, Int) -> Unit) {
        this.listener = listener
    }
}
