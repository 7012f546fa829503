/*
 * Forwards reads and updates to the wrapped store, freezing each transform result with
 * toPreferences. Because the result is cast to MutablePreferences, a transform returning anything
 * else throws ClassCastException; edit's transforms satisfy this.
 */
package datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Wrapper class that delegates to [androidx.datastore.core.DataStore]
 * instances.
 */
class DelegatingDataStore(
	private val delegate: androidx.datastore.core.DataStore<Preferences>,
) : androidx.datastore.core.DataStore<Preferences> {

	override val data: Flow<Preferences>
		get() = delegate.data

	override suspend fun updateData(
		transform: suspend (t: Preferences) -> Preferences
	): Preferences =
		delegate.updateData { preferences ->
			transform(preferences)
				.let { (it as MutablePreferences).toPreferences() }
		}
}
