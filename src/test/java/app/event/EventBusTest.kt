/*
 * Checks that an EventBus subscriber receives only events of its class, and nothing after its
 * coroutine is cancelled.
 */
package app.event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {

    @Test
    fun waitingSubscriberGetsOnlyEventsOfItsClass() = runBlocking {
        val received = mutableListOf<String?>()
        // Unconfined runs subscribe at once, up to its first suspension, so the subscriber is
        // already waiting when the posts below run.
        val job = launch(Dispatchers.Unconfined) {
            EventBus.getInstance().subscribe(MealPlanUpdatedEvent::class.java) { received += it.mealPlan }
        }
        EventBus.getInstance().post(BoolValueHolder(true))
        EventBus.getInstance().post(MealPlanUpdatedEvent("oats"))
        job.cancel()
        EventBus.getInstance().post(MealPlanUpdatedEvent("after cancel"))
        assertEquals(listOf("oats"), received)
    }
}
