/*
 * Composes four EventEffect calls with triggered and consumed events, then checks from the shared
 * call log which actions run and in what order.
 */
package de.belraria.composestateevents

import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventEffectTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun onlyTriggeredEventsRunTheActionThenReportConsumed() {
        val calls = mutableListOf<String>()
        compose.setContent {
            EventEffect(StateEvent.Triggered, { calls += "consumed" }) { calls += "action" }
            EventEffect(StateEvent.Consumed, { calls += "consumed too" }) { calls += "no action" }
            EventEffect(triggered(7), { calls += "consumed 7" }) { calls += "content $it" }
            EventEffect(consumed<Int>(), { calls += "consumed nothing" }) { calls += "no content" }
        }
        // waitForIdle lets the composition and the effects it launches finish before the log is
        // read.
        compose.waitForIdle()
        // Each triggered event runs its action before its consumed callback. Consumed events leave
        // no entry at all. content 7 shows that the triggered value reaches the action.
        assertEquals(listOf("action", "consumed", "content 7", "consumed 7"), calls)
    }
}
