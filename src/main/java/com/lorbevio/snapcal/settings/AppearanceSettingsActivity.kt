/*
 * Shows the font sizes as radio rows on the shared recycler screen. The adapter pairs each entry
 * of sizes with the label at the same index and checks the row whose size matches the stored
 * preference. A tap on a row stores that row's size and posts a recreate event, so the list is not
 * refreshed here.
 */
package com.lorbevio.snapcal.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioRowBinding2
import app.binding.RecyclerScreenBinding
import app.event.EventBus
import app.event.RecreateEvent
import app.res.BindingActivity
import app.res.R
import app.util.PreferencesStore

/**
 * Font size of the app: saved as "font.size" in tenths of the system size, which every
 * BindingActivity applies when it is created; choosing one recreates the open screens.
 */
class AppearanceSettingsActivity : BindingActivity<RecyclerScreenBinding>(RecyclerScreenBinding::inflate) {

    /**
     * These are tenths of the system size. getItemCount counts this list and labels is read at the
     * same position, so both lists must keep the same length and order.
     */
    private val sizes = listOf(8, 9, 10, 11, 12)
    private val labels = listOf(R.string.font_size_smaller, R.string.font_size_small, R.string.font_size_default,
        R.string.font_size_large, R.string.font_size_larger)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.emptyText.setText(R.string.font_size_sample)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = SizeAdapter()
    }

    inner class SizeAdapter : RecyclerView.Adapter<SizeAdapter.Holder>() {
        inner class Holder(val row: RadioRowBinding2) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RadioRowBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sizes.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.row) {
            titleText.setText(labels[position])
            // Tenths become a percent: 8 shows "80%" and 12 shows "120%".
            subtitleText.text = "${sizes[position] * 10}%"
            // When nothing is stored, 10 is used, so a fresh install checks the third row.
            radioButton.isChecked = PreferencesStore.getInt("font.size", 10) == sizes[position]
            // The parameter is typed Any? so one lambda can serve as the click listener of both
            // the row and the radio button.
            val choose = { _: Any? ->
                PreferencesStore.putInt("font.size", sizes[position])
                EventBus.getInstance().post(RecreateEvent())
            }
            root.setOnClickListener(choose)
            // The radio button takes its own clicks, so without this listener a tap on it would
            // only check it and not store the size.
            radioButton.setOnClickListener(choose)
        }
    }
}
