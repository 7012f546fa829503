package com.lorbevio.snapcal.home.manualinput

import android.os.Bundle
import android.text.InputType
import android.view.View
import app.binding.DialogInputBinding
import app.dialog.BaseBindingBottomSheetFragment
import app.res.StringRes

/**
 * One line to log, typed by the user: what they ate, a barcode or a workout. The text goes to
 * onSubmit as typed, trimmed.
 */
class ManualInputFragment(
    private val message: Int = StringRes.describe_meal,
    private val inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val onSubmit: (String) -> Unit = {}
) : BaseBindingBottomSheetFragment<DialogInputBinding>(DialogInputBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.setText(message)
        binding.inputField.inputType = inputType
        binding.submitButton.setText(StringRes.log_submit)
        binding.submitButton.setOnClickListener {
            onSubmit(binding.inputField.text.toString().trim())
            dismiss()
        }
    }
}
