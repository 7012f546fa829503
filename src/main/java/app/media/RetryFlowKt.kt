/*
 * Runs an action forever at a fixed start-to-start period until the returned Job or its scope is
 * cancelled.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineScope.launchRepeating(delayMillis: Long, first      : Boolean = true,context: CoroutineContext = EmptyCoroutineContext, action: suspend CoroutineScope.(Int) -> Unit) = launch(context) {
    var counter = 0

    do {
        if (counter == 0 && first) delay(delayMillis)
        val start = System.currentTimeMillis()
        action(counter++)
        val elapsed = System.currentTimeMillis() - start
        // Subtracting the elapsed time keeps the period: with 1000 ms and a 300 ms action it waits
        // 700 ms, and an action longer than 1000 ms starts the next run at once.
        delay((delayMillis - elapsed).coerceAtLeast(0L))
    } while (true)
}
