/*
 * Seven checkboxes stand by position for Monday through Sunday, both in their labels and in the
 * list passed to onRepeat, so the order of days must match DayOfWeek's.
 */
package app.fooddetail

import android.os.Bundle
import android.view.View
import app.binding.CheckBoxCardBinding
import app.dialog.BaseBindingBottomSheetFragment
import app.res.StringRes
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Picks the weekdays a food is logged again on; "every day" ticks them all. The choice goes to
 * onRepeat with the time it was made.
 */
class RepeatDialogFragment(
    private val onRepeat: (List<DayOfWeek>, LocalTime) -> Unit = { _, _ -> }
) : BaseBindingBottomSheetFragment<CheckBoxCardBinding>(CheckBoxCardBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val days = with(binding) {
            listOf(checkBoxOne, checkBoxTwo, checkBoxThree, checkBoxFour, checkBoxFive, checkBoxSix, checkBoxSeven)
        }
        binding.titleText.setText(StringRes.repeat_title)
        binding.subtitleText.setText(StringRes.repeat_message)
        // DayOfWeek.of counts from 1 for Monday, so index 0 shows Monday and index 6 Sunday, as
        // full names in the default locale.
        days.forEachIndexed { index, box ->
            box.text = DayOfWeek.of(index + 1).getDisplayName(TextStyle.FULL, Locale.getDefault())
        }
        binding.mainCheckBox.setText(StringRes.repeat_every_day)
        // Checking or unchecking the main box sets every day to that state; ticking single days
        // does not change the main box.
        binding.mainCheckBox.setOnCheckedChangeListener { _, checked -> days.forEach { it.isChecked = checked } }
        binding.buttonOne.setText(StringRes.repeat_save)
        binding.buttonOne.setOnClickListener {
            // Filters DayOfWeek.entries by the same index as days, e.g. ticks at indices 0 and 4
            // give Monday and Friday; nothing ticked gives an empty list, and the time is cut to
            // whole seconds.
            onRepeat(DayOfWeek.entries.filterIndexed { index, _ -> days[index].isChecked }, LocalTime.now().withNano(0))
            dismiss()
        }
        binding.buttonTwo.setText(StringRes.cancel)
        binding.buttonTwo.setOnClickListener { dismiss() }
    }
}
