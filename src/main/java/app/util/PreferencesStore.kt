/*
 * Wraps one private SharedPreferences file with typed getters and setters that return at once.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, read and written synchronously over its default SharedPreferences. init runs
 * in the Application before any activity reads a value.
 */
object PreferencesStore {

    /**
     * Reading or writing before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        // packageName + "_preferences" is the same file PreferenceManager's default preferences
        // use.
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun contains(key: String): Boolean = preferences.contains(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    /**
     * apply updates memory at once and writes to disk in the background, so a get right after it
     * already sees the value.
     */
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    /**
     * getString may return null, and the default covers that case.
     */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /**
     * All the keys are removed in one edit, applied once.
     */
    fun removeKeys(vararg keys: String) = preferences.edit().apply { keys.forEach { remove(it) } }.apply()
}
