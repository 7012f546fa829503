package app.event

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * App-wide events: post from any thread, outside coroutines too; subscribe suspends and hands
 * each later event of the given class to the block until the calling coroutine is cancelled.
 */
class EventBus private constructor() {

    private val events = MutableSharedFlow<Any>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun post(event: Any) {
        events.tryEmit(event)
    }

    suspend fun <T : Any> subscribe(type: Class<T>, onEvent: suspend (T) -> Unit) {
        events.filterIsInstance(type.kotlin).collect { onEvent(it) }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
