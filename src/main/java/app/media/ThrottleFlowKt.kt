/*
 * Passes a value only if more than periodMillis have passed since the last value that passed, and
 * drops the rest.
 */
package app.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttle(periodMillis: Long): Flow<T> = flow {
    // Starting at 0 lets the first value through.
    var lastEmitTime = 0L
    collect { value ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastEmitTime > periodMillis) {
            lastEmitTime = currentTime
            emit(value)
        }
    }
}
