/*
 * Shows the store screen with the optional message by running ShowStoreTask within a supervisor
 * scope.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

internal class StoreCheckTask(private val message: String?) {

    suspend fun CoroutineScope.invokeStoreCheck() {
        supervisorScope {
            with(ShowStoreTask(message)) { invokeShowStore() }
        }
    }
}
