/*
 * Exercises PresentationRegistry, a shared singleton that holds presentations by request id,
 * placement and screen, plus a separate table keyed by flow step. Each test starts from a cleared
 * registry, because entries would otherwise carry over between tests. The first test traces the
 * order in which resolve falls back and how remove matches by placement and screen. The second
 * fills the registry past its capacity and checks that the oldest entry leaves together with its
 * step link.
 */
package io.fenteno.internal.presentation

import io.fenteno.models.Presentation
import io.fenteno.views.flows.StepActionKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test

class PresentationRegistryTest {
    private val step = StepActionKey("flow", "step", null, "1")

    @Before
    fun clear() = PresentationRegistry.clear()

    @Test
    fun resolvingFallsBackFromTheRequestToTheLatestScreenOfThePlacementThenOfAnyPlacement() {
        val home = Presentation("r1", "paywall", "home")
        val later = Presentation("r2", "paywall", "settings")
        PresentationRegistry.register(home)
        PresentationRegistry.register(later)

        assertSame(home, PresentationRegistry.resolve("r1", null, null))
        assertSame(home, PresentationRegistry.resolve("gone", "paywall", "home"))
        // With no request id and an unmatched screen, the later of the two paywall entries is
        // returned, so the most recently registered entry of the placement wins.
        assertSame(later, PresentationRegistry.resolve(null, "paywall", "other"))
        assertNull(PresentationRegistry.resolve(null, "other", null))

        // An unknown request id removes by screen and placement, leaving the other placement.
        PresentationRegistry.remove("gone", "paywall", "home")
        assertSame(later, PresentationRegistry.resolve(null, "paywall", "home"))
    }

    @Test
    fun pastThirtyTheOldestIsEvictedWithItsStepEntry() {
        PresentationRegistry.registerStep(step, Presentation("r0"))
        // r0 and r1 to r30 make 31 entries, one over the limit, and the assertions expect only r0
        // to be dropped.
        for (i in 1..30) PresentationRegistry.register(Presentation("r$i"))

        assertNull(PresentationRegistry.resolve("r0", null, null))
        assertNull(PresentationRegistry.resolveByStep(step))
        assertEquals("r30", PresentationRegistry.lastOrNull()?.requestId)
    }
}
