package com.lorbevio.snapcal.settings

import android.os.Bundle
import app.binding.DialogInputBinding
import app.media.launchInActivity
import app.media.showToast
import app.res.BindingActivity
import app.res.R
import app.util.ApiProvider

/**
 * Registers the referral code of the friend who invited the user (once per account). A code the
 * server refuses shows its message through the API client's error dialog and the screen stays.
 */
class ReferrerActivity : BindingActivity<DialogInputBinding>(DialogInputBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.messageText.setText(R.string.referrer_message)
        binding.inputField.setHint(R.string.referrer_hint)
        binding.submitButton.setText(R.string.referrer_submit)
        binding.submitButton.setOnClickListener { submit() }

        launchInActivity {
            if (ApiProvider.getApi().getReferral().body()?.referralRegistered == true) {
                binding.messageText.setText(R.string.referrer_registered)
                binding.inputField.isEnabled = false
                binding.submitButton.isEnabled = false
            }
        }
    }

    private fun submit() {
        val code = binding.inputField.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) return
        launchInActivity {
            if (ApiProvider.getApi().submitReferrerCode(code).isSuccessful) {
                showToast(R.string.referrer_done)
                finish()
            }
        }
    }
}
