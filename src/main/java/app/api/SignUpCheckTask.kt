/*
 * Opens the sign-up screen by running SignUpOpenTask within a supervisor scope.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

internal class SignUpCheckTask {

    suspend fun CoroutineScope.invokeSignUpCheck() {
        supervisorScope {
            with(SignUpOpenTask()) { invokeSignUp() }
        }
    }

}
