package com.lorbevio.snapcal

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.user.UserRepository
import app.util.PreferencesStore
import com.lorbevio.snapcal.signup.SignUpActivity
import kotlinx.coroutines.launch

/**
 * The launcher. A device with no uid yet is a new user and goes to sign-up; with a uid, the user the
 * backend returns for it opens the main screen. When the backend does not know the uid, the API
 * client's error handling sends the user to sign-up (HTTP 422, error code 1000).
 */
class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!PreferencesStore.contains("uid")) {
            open(SignUpActivity::class.java)
            return
        }
        lifecycleScope.launch {
            val user = try {
                UserRepository.fetchUser()
            } catch (e: Exception) {
                null
            }
            if (user != null) {
                open(MainActivity::class.java)
            } else {
                finish()
            }
        }
    }

    private fun open(target: Class<*>) {
        startActivity(Intent(this, target))
        finish()
    }
}
