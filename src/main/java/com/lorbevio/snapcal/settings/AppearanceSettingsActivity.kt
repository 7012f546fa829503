package com.lorbevio.snapcal.settings

import android.os.Bundle
import app.binding.SortOptionsBinding
import app.event.EventBus
import app.event.RecreateEvent
import app.res.BindingActivity
import app.res.R
import app.util.PreferencesStore

/**
 * Font size of the app: saved as "font.size" in tenths of the system size, which every
 * BindingActivity applies when it is created; applying recreates the open screens.
 */
class AppearanceSettingsActivity : BindingActivity<SortOptionsBinding>({ SortOptionsBinding.inflate(it, null, false) }) {

    private val sizes = listOf(8, 9, 10, 11, 12)
    private val labels = listOf(R.string.font_size_smaller, R.string.font_size_small, R.string.font_size_default,
        R.string.font_size_large, R.string.font_size_larger)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val options = with(binding) { listOf(optionOne, optionTwo, optionThree, optionFour, optionFive) }
        options.forEachIndexed { i, option -> option.setText(labels[i]) }
        options.getOrNull(sizes.indexOf(PreferencesStore.getInt("font.size", 10)))?.isChecked = true
        binding.titleText.setText(R.string.font_size_sample)
        binding.submitButton.setText(R.string.font_size_apply)
        binding.submitButton.setOnClickListener {
            val index = options.indexOfFirst { it.isChecked }
            if (index < 0) return@setOnClickListener
            PreferencesStore.putInt("font.size", sizes[index])
            EventBus.getInstance().post(RecreateEvent())
        }
    }
}
