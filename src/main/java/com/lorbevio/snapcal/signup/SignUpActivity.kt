package com.lorbevio.snapcal.signup

import androidx.appcompat.app.AppCompatActivity

/**
 * Sign-up, where a new user or one the server no longer knows (code 1000, HTTP 422) is sent.
 * Only the class is here so the core compiles; its screen is the sign-up issue's.
 */
class SignUpActivity : AppCompatActivity()
