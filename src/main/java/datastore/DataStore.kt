package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Edit the mutable preferences from a DataStore instance
 *
 * edit {
 *   it[someInt] = 4
 * }
 *
 * @return [Preferences] the updated preferences.
 */
suspend fun DataStore<Preferences>.edit(
	transform: suspend (MutablePreferences) -> Unit,
): Preferences {
	// Edits a mutable copy, leaving the old snapshot unchanged, inside a single updateData call.
	return updateData { old ->
		old
			.toMutablePreferences()
			.apply { transform(this) }
	}
}
