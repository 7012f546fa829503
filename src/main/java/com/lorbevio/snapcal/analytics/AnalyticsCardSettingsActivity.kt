/*
 * Edits a mutable copy of the stored card list in place: drags swap entries, and checkbox changes
 * replace one entry with a copy. After every such change, save writes the whole list to
 * AnalyticsCardStore and marks the result OK. The adapter reads this same list for its count,
 * titles and checked state.
 */
package com.lorbevio.snapcal.analytics

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ui.AnalyticsCardStore
import app.analytics.ui.CardType
import app.binding.CheckBoxItemBinding
import app.binding.RecyclerScreenBinding
import app.res.BindingActivity
import app.res.StringRes
import java.util.Collections

/**
 * Orders the analytics cards and shows or hides each: tick a card to show it, drag a row by its
 * handle to move it. Every change is saved at once and answered with RESULT_OK.
 */
class AnalyticsCardSettingsActivity : BindingActivity<RecyclerScreenBinding>(RecyclerScreenBinding::inflate) {
    /**
     * Copied at construction; the store changes only through save.
     */
    private val cards = AnalyticsCardStore.cards().toMutableList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drags are vertical only, and the swipe directions are 0, so onSwiped is never called.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(list: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // onMove fires for each step past a neighbour, so dragging row 0 to row 2 swaps
                // 0↔1, then 1↔2, and saves twice.
                Collections.swap(cards, from.bindingAdapterPosition, to.bindingAdapterPosition)
                list.adapter?.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
                save()
                return true
            }

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = Unit
        })
        binding.list.layoutManager = LinearLayoutManager(this)
        // The adapter gets the touch helper so the row handles can start drags; the helper is
        // attached to the list after the adapter is set.
        binding.list.adapter = CardAdapter(touchHelper)
        touchHelper.attachToRecyclerView(binding.list)
    }

    private fun save() {
        AnalyticsCardStore.save(cards)
        // Once set, RESULT_OK stays even if later edits restore the first order.
        setResult(RESULT_OK)
    }

    private inner class CardAdapter(private val touchHelper: ItemTouchHelper) : RecyclerView.Adapter<CardAdapter.Holder>() {
        inner class Holder(val binding: CheckBoxItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = cards.size

        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CheckBoxItemBinding.inflate(layoutInflater, parent, false)).apply {
                // ACTION_DOWN on the handle starts the drag at once; returning false leaves the
                // touch to the other handlers.
                binding.imageView.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper.startDrag(this)
                    false
                }
                // Binding a row sets the box too; only a real change is saved.
                binding.checkBox.setOnCheckedChangeListener { _, checked ->
                    val card = cards[bindingAdapterPosition]
                    if (card.visible != checked) {
                        cards[bindingAdapterPosition] = card.copy(visible = checked)
                        save()
                    }
                }
            }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // getValue throws if a card's type has no entry in titles.
            holder.binding.textView.setText(titles.getValue(cards[position].type))
            holder.binding.checkBox.isChecked = cards[position].visible
        }
    }

    companion object {
        /**
         * Eight entries, one for each card type listed; the StringRes values are copied when the
         * companion initialises.
         */
        private val titles = mapOf(
            CardType.BMI to StringRes.cardBmi,
            CardType.STEPS to StringRes.cardSteps,
            CardType.WEIGHT to StringRes.cardWeight,
            CardType.GOAL to StringRes.cardGoal,
            CardType.NUTRITION to StringRes.cardNutrition,
            CardType.NET_CALORIES to StringRes.cardNetCalories,
            CardType.WEEKLY_PROGRESS to StringRes.cardWeeklyProgress,
            CardType.COLLAGE to StringRes.cardCollage,
        )
    }
}
