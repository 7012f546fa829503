/*
 * Loads the repeating foods once into repeats, and the adapter shows each with its weekdays and
 * two buttons. Editing opens a weekday checklist dialog and replaces the entry with the server's
 * answer. Deleting drops the entry once the server answers with success. Weekdays travel as
 * DayOfWeek names such as "MONDAY". They are shown and sent in DayOfWeek order, from Monday to
 * Sunday, whatever order the stored days have.
 */
package com.lorbevio.snapcal.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonBarBinding
import app.binding.RecyclerScreenBinding
import app.media.launchInActivity
import app.res.BindingActivity
import app.res.R
import app.util.ApiProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorbevio.snapcal.home.food.FoodRepeat
import com.lorbevio.snapcal.home.food.FoodRepeatRequest
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * The foods logged again by themselves on chosen weekdays (GET /v1/dailyfoodlog/repeat): change a
 * food's weekdays (PUT) or stop repeating it (DELETE).
 */
class FoodRepeatManageActivity : BindingActivity<RecyclerScreenBinding>(RecyclerScreenBinding::inflate) {

    /**
     * The adapter reads this list directly, so each change is followed by showRepeats.
     */
    private val repeats = mutableListOf<FoodRepeat>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.emptyText.setText(R.string.food_repeat_empty)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = RepeatAdapter()
        launchInActivity {
            repeats.addAll(ApiProvider.getApi().getRepeatFoods().body().orEmpty())
            showRepeats()
        }
    }

    private fun showRepeats() {
        binding.list.adapter?.notifyDataSetChanged()
        binding.emptyText.isVisible = repeats.isEmpty()
    }

    /**
     * The default locale is used, so both the dialog and the rows show weekday names in the
     * device's language.
     */
    private fun dayName(day: DayOfWeek, style: TextStyle) = day.getDisplayName(style, Locale.getDefault())

    private fun editDays(repeat: FoodRepeat) {
        // Holds one flag per DayOfWeek entry, in Monday-first order. For example, days ["MONDAY",
        // "FRIDAY"] give true at 0 and 4. The dialog's item index equals this index, so the
        // listener writes checked[i] directly.
        val checked = DayOfWeek.entries.map { it.name in repeat.days }.toBooleanArray()
        MaterialAlertDialogBuilder(this)
            .setTitle(repeat.nutrition.foodName)
            .setMultiChoiceItems(DayOfWeek.entries.map { dayName(it, TextStyle.FULL) }.toTypedArray(), checked) { _, i, on ->
                checked[i] = on
            }
            .setNegativeButton(R.string.deleteAccountCancel, null)
            .setPositiveButton(R.string.food_repeat_save) { _, _ ->
                val days = DayOfWeek.entries.filterIndexed { i, _ -> checked[i] }.map { it.name }
                // If no day is ticked, nothing is sent: the dialog still closes and the repeat
                // keeps its old days.
                if (days.isNotEmpty()) launchInActivity {
                    // A response without a body leaves both the list and the screen unchanged.
                    ApiProvider.getApi().updateFoodRepeat(repeat.id, FoodRepeatRequest(days)).body()?.let { updated ->
                        val index = repeats.indexOfFirst { it.id == repeat.id }
                        if (index >= 0) repeats[index] = updated
                        showRepeats()
                    }
                }
            }
            .show()
    }

    private fun delete(repeat: FoodRepeat) = launchInActivity {
        if (ApiProvider.getApi().deleteFoodRepeat(repeat.id).isSuccessful) {
            repeats.remove(repeat)
            showRepeats()
        }
    }

    inner class RepeatAdapter : RecyclerView.Adapter<RepeatAdapter.Holder>() {
        inner class Holder(val row: ButtonBarBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ButtonBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = repeats.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.row) {
            val repeat = repeats[position]
            titleText.text = repeat.nutrition.foodName
            // Only names found in DayOfWeek show, in Monday-first order. For example, ["FRIDAY",
            // "MONDAY"] shows "Mon, Fri" in an English locale.
            subtitleText.text = DayOfWeek.entries.filter { it.name in repeat.days }
                .joinToString(", ") { dayName(it, TextStyle.SHORT) }
            firstButton.setText(R.string.food_repeat_edit)
            firstButton.setOnClickListener { editDays(repeat) }
            secondButton.setText(R.string.action_delete)
            secondButton.setOnClickListener { delete(repeat) }
        }
    }
}
