package com.lorbevio.snapcal.home.food

import android.content.Intent
import android.os.Bundle
import app.binding.FormInputBinding
import app.res.BindingActivity
import app.res.StringRes

/**
 * Asks what the analysis of a food got wrong and returns the answer as EXTRA_PROMPT.
 */
class FixResultPromptActivity : BindingActivity<FormInputBinding>(FormInputBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleText.setText(StringRes.fix_result_title)
        binding.inputText.setHint(StringRes.fix_result_hint)
        binding.primaryButton.setText(StringRes.fix_result_submit)
        binding.secondaryButton.setText(StringRes.cancel)
        binding.primaryButton.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("EXTRA_PROMPT", binding.inputText.text.toString()))
            finish()
        }
        binding.secondaryButton.setOnClickListener { finish() }
    }
}
