package com.lorbevio.snapcal.signup

import android.os.Bundle
import app.binding.DialogInputBinding
import app.media.launchInActivityWithDialog
import app.res.BindingActivity
import app.system.RestartHelper
import app.user.UserRepository
import app.util.ApiProvider
import app.util.PreferencesStore

/**
 * Restores an account on this device by its user code (POST /v1/appusers/restore): the device takes
 * that account's uid and the app starts over, so the start finds a known user. An unknown code is
 * answered with an error message (HTTP 404) and the screen stays.
 */
class AlreadyAccountActivity : BindingActivity<DialogInputBinding>(DialogInputBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.submitButton.setOnClickListener {
            val code = binding.inputField.text.toString().trim()
            launchInActivityWithDialog {
                val restore = ApiProvider.getApi().restoreAppUser(code).body() ?: return@launchInActivityWithDialog
                PreferencesStore.putString("uid", restore.uid)
                UserRepository.clearCache()
                RestartHelper.restart(this@AlreadyAccountActivity)
            }
        }
    }
}
